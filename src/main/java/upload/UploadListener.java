package upload;

/**
 * Hears how an upload of files goes: the share sent so far, in percent, and the final outcome.
 */
public interface UploadListener {
    void onProgress(long percent);

    void onResult(boolean success);
}
