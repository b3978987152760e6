package androidx.media3.exoplayer;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

/**
 * Merged conversion function of the app (not a Media3 class); the kind says what it converts.
 * Kind 10: a subtitle Cue to its serializable Bundle (for DeviceHelper.marshalBundleList).
 */
public final class p_2 implements Function<Object, Object> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 10:
                return ((Cue) input).toSerializableBundle();
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
