/*
 * Shows a row of music choices and plays the chosen track. Rows 0 to 5 each get a fixed cover, a
 * label and a MusicClickListener whose action code picks one of the numbered track files. A click
 * sets selectedIndex, calls play, then rebinds all rows so only the selected row is white and
 * outlined. One MediaPlayer is made on first use and reused afterwards. currentPath records the
 * loaded file, so a second tap on the same track toggles pause and resume.
 */
package app.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.garsavex.camera.filemanage.FileManager;
import com.ui.uicenter.R;

import java.io.IOException;

public final class MusicAdapter extends quickadapter.AdapterBase {
    /**
     * Maps 1 to 10 onto m1.mp3 to m10.mp3 in the music folder, so 3 gives the folder path plus
     * "/m3.mp3". Any other index gives an empty string, which play ignores.
     */
    public static String getMusicPath(int index) {
        switch (index) {
            case 1:
                return FileManager.getMusicDir() + "/m1.mp3";
            case 2:
                return FileManager.getMusicDir() + "/m2.mp3";
            case 3:
                return FileManager.getMusicDir() + "/m3.mp3";
            case 4:
                return FileManager.getMusicDir() + "/m4.mp3";
            case 5:
                return FileManager.getMusicDir() + "/m5.mp3";
            case 6:
                return FileManager.getMusicDir() + "/m6.mp3";
            case 7:
                return FileManager.getMusicDir() + "/m7.mp3";
            case 8:
                return FileManager.getMusicDir() + "/m8.mp3";
            case 9:
                return FileManager.getMusicDir() + "/m9.mp3";
            case 10:
                return FileManager.getMusicDir() + "/m10.mp3";
            default:
                return "";
        }
    }

    /**
     * The row position drawn highlighted; it starts at 0, so the first row is highlighted before
     * any click.
     */
    public int selectedIndex;
    /**
     * Created lazily by play and reused for every later track.
     */
    public MediaPlayer player;
    /**
     * Path of the track loaded into player; null before the first load and after a failed one.
     */
    public String currentPath;

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object obj) {
        TextView textView;
        ImageView imageView;
        BaseViewHolder baseItemHolder = (BaseViewHolder) holder;
        imageView = (ImageView) baseItemHolder.getView(R.id.img_music);
        textView = (TextView) baseItemHolder.getView(R.id.tv_music_des);
        // Every row's color and outline are reset here, which is why a click must rebind all rows
        // to move the highlight.
        textView.setTextColor(position == this.selectedIndex ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.gray));
        imageView.setForeground(position == this.selectedIndex ? getContext().getResources().getDrawable(R.drawable.white_boarder) : null);
        // Positions above 5 only get the color and outline; their image, label and listener keep
        // whatever the recycled view last held.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.mp4_normal);
                textView.setText(R.string.nervous);
                // The third argument is the listener's action code, not a track number: action 5
                // falls to the default branch and plays track 4.
                imageView.setOnClickListener(new MusicClickListener(this, position, 5));
                return;
            case 1:
                imageView.setImageResource(R.drawable.mp7_normal);
                imageView.setOnClickListener(new MusicClickListener(this, position, 4));
                textView.setText(R.string.electro);
                return;
            case 2:
                imageView.setImageResource(R.drawable.mp8_normal);
                textView.setText(R.string.pop);
                imageView.setOnClickListener(new MusicClickListener(this, position, 3));
                return;
            case 3:
                imageView.setImageResource(R.drawable.mp1_normal);
                textView.setText(R.string.brisk);
                imageView.setOnClickListener(new MusicClickListener(this, position, 2));
                return;
            case 4:
                imageView.setImageResource(R.drawable.mp10_normal);
                textView.setText(R.string.soft_rock);
                imageView.setOnClickListener(new MusicClickListener(this, position, 1));
                return;
            case 5:
                imageView.setImageResource(R.drawable.mp6_normal);
                textView.setText(R.string.warmth);
                imageView.setOnClickListener(new MusicClickListener(this, position, 0));
                return;
            default:
        }
    }

    public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cut_music, viewGroup, false));
    }

    public final void play(String musicPath) {
        // Same path as the loaded one: toggle between pause and start without reloading.
        if (!TextUtils.isEmpty(this.currentPath) && this.currentPath.equals(musicPath)) {
            if (this.player.isPlaying()) {
                this.player.pause();
            } else {
                this.player.start();
            }
        } else if (!TextUtils.isEmpty(musicPath)) {
            this.currentPath = musicPath;
            if (this.player == null) {
                this.player = new MediaPlayer();
                this.player.setLooping(false);
            }
            try {
                if (this.player.isPlaying()) {
                    this.player.stop();
                }
                // reset returns the player to idle so a new data source can be set; prepare then
                // loads it synchronously on the calling thread before start.
                this.player.reset();
                this.player.setDataSource(getContext(), Uri.parse(musicPath));
                this.player.prepare();
                this.player.start();
            } catch (IOException e) {
                // Only IOException is caught here; it is logged and the path is cleared so the
                // next tap loads the file again.
                e.printStackTrace();
                this.currentPath = null;
            }
        }
    }
}
