/*
 * Builds a table indexed by Variance ordinal that maps INVARIANT, IN_VARIANCE and OUT_VARIANCE to
 * 1, 2 and 3. Any other constant stays 0, as does one whose assignment throws NoSuchFieldError,
 * which each assignment catches.
 */
package app.variance;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}
