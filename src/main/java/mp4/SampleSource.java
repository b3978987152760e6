package mp4;

/**
 * The sample sizes of an MP4 track's sample-size box: one fixed size for all samples, or a size
 * read per sample in order.
 */
public interface SampleSource {
    int getSampleCount();

    int getFixedSampleSize();

    int readNextSampleSize();
}
