/*
 * Cuts a time range out of a local video with an ffmpeg stream copy, can replace its sound with a
 * looped music track, then writes GPS data into the result and reports the final path. startCut
 * stores its inputs in this singleton's fields and calls cutVideo. When the cut succeeds, control
 * goes to mergeAudio if a music path was given, otherwise to writeGps2File. writeGps2File first
 * remuxes a .ts result to .mp4 through transcoding2Mp4. nowCutDonePath carries the newest output
 * path from step to step, so overlapping cuts would share it and the other fields.
 */
package com.garsavex.dvr.util;

import android.os.SystemClock;
import android.text.TextUtils;

import app.media2.AppMediaUtils;
import app.thread.TaskExecutor;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.gps.GpsInfoBean;
import com.garsavex.gps.GpsWriter;
import com.garsavex.media.FFmpegCmd;

import timber.log.Timber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CutUtils {

    private String TAG = "CutUtils";

    /**
     * Both callbacks are posted through TaskExecutor; onCutDone receives the path of the final
     * file after any merge or remux.
     */
    public interface OnCutListener {

        void onCutDone(String filePath);

        void onCutFail();

    }

    private static CutUtils instance;

    /**
     * Filled by copying in the seven-argument startCut; the four-argument overload reuses whatever
     * the last call left here, as it does for mEncryptType and isVoice.
     */
    private ArrayList<GpsInfoBean> mGpsInfos = new ArrayList<>();
    private int mEncryptType;

    OnCutListener onCutListener;
    String musicPath;

    private FileDomain fileDomain;

    /**
     * False adds -an to the cut command, so the cut file has no audio stream.
     */
    private boolean isVoice;

    public static CutUtils getInstance() {
        if (instance == null) {
            synchronized (CutUtils.class) {
                if (instance == null) {
                    instance = new CutUtils();
                }
            }
        }
        return instance;
    }

    public void setOnCutListener(OnCutListener onCutListener) {
        this.onCutListener = onCutListener;
    }

    public void startCut(int startTime, int duration, FileDomain fileDomain, String musicPath, List<GpsInfoBean> mGpsInfos, int encryptType, boolean isVoice) {
        this.fileDomain = fileDomain;
        // Clearing before addAll replaces the stored GPS points rather than appending to them; a
        // null list makes addAll throw.
        this.mGpsInfos.clear();
        this.isVoice = isVoice;
        this.mGpsInfos.addAll(mGpsInfos);
        mEncryptType = encryptType;
        this.musicPath = musicPath;
        // The output name is fixed before ffmpeg runs and keeps the source file's extension.
        cutVideo(startTime, duration, getCutPath());
    }


    public void startCut(int startTime, int duration, FileDomain fileDomain, String musicPath) {
        this.fileDomain = fileDomain;
        this.musicPath = musicPath;
        cutVideo(startTime, duration, getCutPath());
    }


    private String nowCutDonePath;

    private void cutVideo(int startTime, int duration, String cutPath) {
        nowCutDonePath = cutPath;
        // Seconds become an HH:MM:SS string, e.g. 3725 gives 01:02:05; hours are not capped, so
        // 360000 gives 100:00:00.
        String startTimeStr = String.format("%02d:%02d:%02d", startTime / 3600, (startTime % 3600) / 60, (startTime % 60));
        String durationStr = String.format("%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, (duration % 60));
        String localPath = FileManager.getFilePath(fileDomain);
        // -ss and -t come before -i, so they apply to the input; -vcodec copy copies the video
        // without re-encoding.
        String cmdFormat = !isVoice ? "ffmpeg -ss %s -t %s -i %s -an -vcodec copy %s" : "ffmpeg -ss %s -t %s -i %s -vcodec copy %s";
        String cmd = String.format(cmdFormat, startTimeStr, durationStr, localPath, cutPath);
        String[] cmds = {cmd, " "};
        Timber.Forest logger = Timber.Forest;
        logger.tag(TAG);
        logger.d("cut video cmd:" + cmd);
        execFFmpegBinary(cmds, new CmdCallback() {
            @Override
            public void onSuccess() {
                // A non-empty music path adds a merge step before the GPS step.
                if (!TextUtils.isEmpty(musicPath)) {
                    mergeAudio(duration);
                } else {
                    writeGps2File();
                }
            }

            @Override
            public void onFail() {
                TaskExecutor.getInstance().post(() -> {
                    if (onCutListener != null) {
                        onCutListener.onCutFail();
                    }
                });
            }
        });
    }

    /**
     * A command that ends with ret 0 goes to onSuccess, any other ret goes to onFail.
     */
    private void execFFmpegBinary(String[] cmd, final CmdCallback callback) {
        FFmpegCmd.execute(cmd, new com.garsavex.media.CmdCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd(int ret) {
                // With a null callback the exit code is ignored.
                if (callback != null) {
                    if (ret == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                }
            }
        });
    }

    /**
     * Builds a name from the current time at second resolution in FileManager's save directory,
     * with the source extension. The source path must contain a "." or substring throws.
     */
    private String getCutPath() {
        String filePath = FileManager.getFilePath(fileDomain);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss");
        int start = filePath.lastIndexOf("/");
        String exName = filePath.substring(filePath.lastIndexOf("."));
        String timeMillis = formatter.format(new Date());
        return FileManager.getSaveDir() + "/" + timeMillis + exName;
    }

    public interface CmdCallback {

        void onSuccess();

        void onFail();

    }

    final void mergeAudio(int duration) {
        // The one-second sleep blocks the calling thread, and it means the getCutPath call below
        // gets a later second than the cut file, so the two names differ.
        SystemClock.sleep(1000);
        Timber.Forest logger = Timber.Forest;
        logger.tag(TAG);
        logger.d("start merge audio");
        // -stream_loop -1 repeats the music input without end, and -t duration trims the output to
        // the clip length; -c copy re-encodes nothing.
        String cmd = "ffmpeg -i %s -stream_loop -1 -i %s -ss 0 -t %d -c copy %s";
        String newPath = getCutPath();
        cmd = String.format(cmd, nowCutDonePath, musicPath, duration, newPath);
        String[] cmds = {cmd, " "};
        execFFmpegBinary(cmds, new CmdCallback() {
            @Override
            public void onSuccess() {
                // Deleting the cut file and writing GPS run on a new thread instead of the ffmpeg
                // callback.
                new Thread(() -> {
                    File file = new File(nowCutDonePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    // From here on, the merged file is the current output, and the GPS step writes
                    // into it.
                    nowCutDonePath = newPath;
                    writeGps2File();
                }).start();
            }

            @Override
            public void onFail() {
                TaskExecutor.getInstance().post(() -> {
                    if (onCutListener != null) {
                        onCutListener.onCutFail();
                    }
                });
            }
        });
    }

    /**
     * Remuxes a .ts file into an .mp4 with the same base name, overwriting it because of -y. GPS
     * is then written to the .mp4 and the .ts is deleted. A nonzero ret keeps the .ts and goes to
     * onCutFail.
     */
    private void transcoding2Mp4(String cachePath) {
        // Base path without the extension; a path with no "." makes substring throw.
        String cutPath = cachePath.substring(0, cachePath.lastIndexOf("."));
        String format = "ffmpeg -y -i %s -vcodec copy -acodec copy %s";
        final String outPath = cutPath + ".mp4";
        String cmd = String.format(format, cachePath, outPath);
        String[] cmds = {cmd, " "};
        FFmpegCmd.execute(cmds, new com.garsavex.media.CmdCallback() {
            @Override
            public void onBegin() {
                AppMediaUtils.logError("onBegin");
            }

            @Override
            public void onEnd(int ret) {
                AppMediaUtils.logError("onEnd ret = " + ret);
                if (ret != 0) {
                    TaskExecutor.getInstance().post(() -> {
                        if (onCutListener != null) {
                            onCutListener.onCutFail();
                        }
                    });
                    return;
                }
                // GPS goes into the .mp4 before the .ts source is deleted.
                new GpsWriter().writeGps2mp4(outPath, mGpsInfos, mEncryptType);
                File file = new File(cachePath);
                if (file.exists()) {
                    file.delete();
                }
                nowCutDonePath = outPath;

                TaskExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCutListener != null) {
                            onCutListener.onCutDone(nowCutDonePath);
                        }
                    }
                });
            }
        });
    }

    final void writeGps2File() {
        // The check ignores case, so ".TS" files are also remuxed first.
        if (nowCutDonePath.toLowerCase().endsWith(".ts")) {
            transcoding2Mp4(nowCutDonePath);
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.tag(TAG);
            logger.d("start write gps");
            // GPS is written on the calling thread; only the listener call is posted through
            // TaskExecutor.
            new GpsWriter().writeGps2mp4(nowCutDonePath, mGpsInfos, mEncryptType);
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (onCutListener != null) {
                        onCutListener.onCutDone(nowCutDonePath);
                    }
                }
            });
        }
    }
}
