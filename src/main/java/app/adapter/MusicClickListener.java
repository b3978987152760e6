/*
 * Handles a tap on one music row. The action code, fixed when MusicAdapter binds the row, selects
 * the track: actions 0 to 4 play tracks 6, 9, 1, 8 and 7, and any other code plays track 4. Every
 * branch first stores this row's position as the selected index, then plays, then notifies the
 * adapter so all rows redraw with the new highlight.
 */
package app.adapter;

import android.view.View;

public final class MusicClickListener implements View.OnClickListener {
    public final int action;
    public final MusicAdapter owner;
    public final int position;

    public MusicClickListener(MusicAdapter musicAdapter, int position, int action) {
        this.action = action;
        this.owner = musicAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Traced from MusicAdapter's binding: position 5 is given action 0, so tapping it
                // plays m6.mp3.
                MusicAdapter musicAdapter = this.owner;
                musicAdapter.selectedIndex = this.position;
                musicAdapter.play(MusicAdapter.getMusicPath(6));
                // notifyDataSetChanged rebinds every row; tapping the already selected row again
                // still goes through play, which toggles playback.
                musicAdapter.notifyDataSetChanged();
                return;
            case 1:
                MusicAdapter musicAdapter2 = this.owner;
                musicAdapter2.selectedIndex = this.position;
                musicAdapter2.play(MusicAdapter.getMusicPath(9));
                musicAdapter2.notifyDataSetChanged();
                return;
            case 2:
                MusicAdapter musicAdapter3 = this.owner;
                musicAdapter3.selectedIndex = this.position;
                musicAdapter3.play(MusicAdapter.getMusicPath(1));
                musicAdapter3.notifyDataSetChanged();
                return;
            case 3:
                MusicAdapter musicAdapter4 = this.owner;
                musicAdapter4.selectedIndex = this.position;
                musicAdapter4.play(MusicAdapter.getMusicPath(8));
                musicAdapter4.notifyDataSetChanged();
                return;
            case 4:
                MusicAdapter musicAdapter5 = this.owner;
                musicAdapter5.selectedIndex = this.position;
                musicAdapter5.play(MusicAdapter.getMusicPath(7));
                musicAdapter5.notifyDataSetChanged();
                return;
            default:
                MusicAdapter musicAdapter6 = this.owner;
                musicAdapter6.selectedIndex = this.position;
                musicAdapter6.play(MusicAdapter.getMusicPath(4));
                musicAdapter6.notifyDataSetChanged();
                return;
        }
    }
}
