package gg;

/**
 * Listener of a two-tab title or selector: told the index (0 or 1) of the tab chosen.
 */
public interface PlayerStatus {
    void onTabSelected(int position);
}
