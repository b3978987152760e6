/*
 * Starts multi-select from a long press on a file tile. Outside edit mode it buzzes briefly and
 * switches the shared selection state into file select mode. It then marks the pressed file
 * checked, adds it to the selected files and redraws the tile as selected.
 */
package app.adapter;

import android.os.Vibrator;
import android.view.View;

import com.garsavex.dvr.util.SelectStateManager;

public final class FileLongClickListener implements View.OnLongClickListener {

    public final FileHolder holder;

    public FileLongClickListener(FileHolder fileHolder) {
        this.holder = fileHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        FileHolder holder = this.holder;
        holder.getClass();
        // In edit mode the press is consumed and nothing changes; returning true in every branch
        // stops a click from following the long press.
        if (SelectStateManager.getInstance().isEditMode) {
            return true;
        }
        // If the phone has no vibrator, the buzz is
        // skipped.
        Vibrator vibrator = (Vibrator) com.blankj.utilcode.util.Utils.getApp().getSystemService("vibrator");
        if (vibrator != null) {
            // Buzzes for 50 milliseconds.
            vibrator.vibrate((long) 50);
        }
        SelectStateManager.getInstance().onFileSelectModeChange(true, false);
        holder.fileDomain.isCheck = true;
        SelectStateManager.getInstance().selectFiles.add(holder.fileDomain);
        holder.setSelectedState(holder.fileDomain.isCheck);
        return true;
    }
}
