package androidx.camera.core.impl;

import com.garsavex.camera.data.FileDomain;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

/**
 * Newest-first orders, chosen by type. Type 23: dashcam files by their time; type 24: local media
 * by the time they were added.
 */
public final class y0_2 implements Comparator {
    public final int type;

    public y0_2(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (type) {
            case 23:
                return Long.compare(((FileDomain) second).timeCode, ((FileDomain) first).timeCode);
            default:
                return Long.compare(((LocalMedia) second).getDateAddedTime(), ((LocalMedia) first).getDateAddedTime());
        }
    }
}
