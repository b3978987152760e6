package app.tabbar;

import app.config.Config;

/** A page entry: the index of its name, the index of its duration, and its configuration item. */
public final class PageRecord {
    public final int nameIdx;
    public final int durationIdx;
    public final Config item;

    public PageRecord(int nameIdx, int durationIdx, Config item) {
        this.nameIdx = nameIdx;
        this.durationIdx = durationIdx;
        this.item = item;
    }
}
