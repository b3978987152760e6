/*
 * Click handler shared by three PlaySeekBar controls, selected by kind: voice toggles and persists
 * the sound setting, screen flips the host activity between portrait and landscape, and any other
 * kind toggles video playback.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.garsavex.libcommon.utils.SpUtils;
import com.ui.uicenter.wedgit.PlaySeekBar;

import settings.SettingsHolder;

public final class PlayControlClickListener implements View.OnClickListener {

    public final int kind; // 0=voice, 1=screen, other=playPause
    public final PlaySeekBar bar;

    public PlayControlClickListener(PlaySeekBar bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        PlaySeekBar b = bar;
        switch (kind) {
            case 0: // voice switch
                // The icon's selected state stands for the current voice setting; its inverse is
                // saved under "voice" and then applied to both the icon and the bar.
                boolean isOpen = b.binding.ivVoiceState.isSelected();
                SettingsHolder.getInstance();
                SpUtils.putBoolean("voice", !isOpen);
                b.binding.ivVoiceState.setSelected(!isOpen);
                b.updateVoiceState(b.binding.ivVoiceState.isSelected());
                break;
            case 1: // screen switch
                Configuration configuration = b.getResources().getConfiguration();
                // The current configuration decides: landscape goes to portrait, any other
                // orientation goes to landscape. The bar's context must be an Activity or the cast
                // throws.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ((Activity) b.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    b.binding.ivVoiceState.setVisibility(View.VISIBLE);
                    b.binding.ivScreenState.setSelected(false);
                    b.binding.ivPlayState.setVisibility(View.VISIBLE);
                } else {
                    ((Activity) b.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // Landscape hides the voice and play icons and marks the screen icon selected;
                    // the portrait branch reverses all three.
                    b.binding.ivVoiceState.setVisibility(View.GONE);
                    b.binding.ivScreenState.setSelected(true);
                    b.binding.ivPlayState.setVisibility(View.GONE);
                }
                break;
            default: // play / pause
                if (b.videoView.isPlaying()) {
                    b.videoView.pause();
                    b.updatePlayState(false);
                } else {
                    b.videoView.start();
                    b.updatePlayState(true);
                }
                break;
        }
    }
}
