/*
 * Runs on a worker thread to decide how the log upload starts. If WifiUtil.pingNet succeeds it
 * posts startUploade to the activity's main looper right away; otherwise it calls
 * WifiUtil.setDefaultNetwork, waits one second and posts the same call.
 */
package com.garsavex.questionlibrary.activity;

import android.os.Handler;

import com.garsavex.questionlibrary.utils.WifiUtil;

import java.util.List;

class ReportUploadRunnable implements Runnable {
    final ReportQuestionActivity activity;
    /**
     * Raw list of the OssUploadParam items built by uploadLog, passed on unchanged.
     */
    final List uploadParams;

    public ReportUploadRunnable(ReportQuestionActivity activity, List uploadParams) {
        this.activity = activity;
        this.uploadParams = uploadParams;
    }

    /**
     * Static entry points for ReportListRunnable (0 after a ping, else after a retry).
     */
    static void startUploadAfterPing(ReportUploadRunnable owner, List uploadParams) {
        owner.uploadAfterPing(uploadParams);
    }

    static void startUploadAfterRetry(ReportUploadRunnable owner, List uploadParams) {
        owner.uploadAfterRetry(uploadParams);
    }

    private void uploadAfterPing(List uploadParams) {
        activity.startUploade(uploadParams);
    }

    private void uploadAfterRetry(List uploadParams) {
        activity.startUploade(uploadParams);
    }

    @Override
    public void run() {
        if (WifiUtil.pingNet()) {//直接上传
            new Handler(activity.getMainLooper()).post(() -> uploadAfterPing(uploadParams));
        } else {//重新设置默认网络后再上传
            WifiUtil.setDefaultNetwork(activity, false);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends the thread without posting, so no upload
                // starts.
                return;
            }
            new Handler(activity.getMainLooper()).post(() -> uploadAfterRetry(uploadParams));
        }
    }
}
