/*
 * Runs About-screen actions as Runnables picked by kind. Kinds 0 and 1 unbind the network through
 * ConnectionFactory, then hand a new task of kind 2 or 3 to TaskExecutor.runOnUiThread. Kind 2
 * opens an email composer. Kind 3, and any other value, opens the vendor website in a browser.
 * Both of those first mark an external launch in SettingsHelper. Splitting the work into two tasks
 * means the unbind has finished before the external app is started.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.context.ActiveSdk;
import app.dialog.SettingsHelper;
import app.media2.ConnectionFactory;
import app.thread.TaskExecutor;

import com.garsavex.dvr.ui.activity.AboutActivity;

public final class AboutActionTask implements Runnable {
    /**
     * Selects the case in run(); any value above 2 takes the default website case.
     */
    public final int kind;
    public final AboutActivity activity;

    public AboutActionTask(AboutActivity aboutActivity, int i) {
        this.kind = i;
        this.activity = aboutActivity;
    }

    @Override
    public final void run() {
        Context context;
        Intent intent;
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivityVar = this.activity;
                aboutActivityVar.getClass();
                // Unbinds the network first. The follow-up email task (kind 2) is then handed to
                // runOnUiThread rather than run inline.
                ConnectionFactory.getInstance(ActiveSdk.application).unbindNetwork();
                AboutActionTask emailClientTaskVar = new AboutActionTask(aboutActivityVar, 2);
                TaskExecutor.getInstance().runOnUiThread(emailClientTaskVar);
                return;
            case 1:
                aboutActivityVar = this.activity;
                aboutActivityVar.getClass();
                // Same two steps as kind 0, but the follow-up task is kind 3, the website.
                ConnectionFactory.getInstance(ActiveSdk.application).unbindNetwork();
                AboutActionTask websiteTaskVar = new AboutActionTask(aboutActivityVar, 3);
                TaskExecutor.getInstance().runOnUiThread(websiteTaskVar);
                return;
            case 2:
                context = this.activity;
                context.getClass();
                // The external launch is marked before startActivity. ACTION_SENDTO with a mailto
                // URI offers only apps that handle email.
                SettingsHelper.getInstance().markExternalLaunch();
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:support@vendor.example"));
                context.startActivity(intent);
                return;
            default:
                context = this.activity;
                context.getClass();
                // Also marks the external launch before the ACTION_VIEW intent starts the browser.
                SettingsHelper.getInstance().markExternalLaunch();
                Uri parse = Uri.parse("http://www.vendor.example");
                intent = new Intent(Intent.ACTION_VIEW, parse);
                context.startActivity(intent);
                return;
        }
    }
}
