/*
 * Runs one of two upload steps on a ReportUploadRunnable, using the list it was built with: mode 0
 * calls startUploadAfterPing and every other mode calls startUploadAfterRetry. Posting this object
 * defers that step to whichever thread runs it.
 */
package com.garsavex.questionlibrary.activity;

import java.util.List;

public final class ReportListRunnable implements Runnable{

    public final int mode;
    public final ReportUploadRunnable owner;
    public final List items;

    public ReportListRunnable(ReportUploadRunnable reportQuestionActivity, List failList, int mode) {
        this.mode = mode;
        owner = reportQuestionActivity;
        items = failList;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                ReportUploadRunnable.startUploadAfterPing(owner, items);
                break;
            default:
                ReportUploadRunnable.startUploadAfterRetry(owner, items);
                break;
        }
    }
}
