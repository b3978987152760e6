/*
 * Builds a table indexed by LogLevel ordinal that assigns case numbers 1 to 5 in the order d, e,
 * i, v, w, so i, whose ordinal is 0, maps to 3. An entry stays 0 when its assignment throws
 * NoSuchFieldError, which each assignment catches separately.
 */
package app.log;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$app$log$LogLevel;

    static {
        int[] mapping = new int[LogLevel.values().length];
        try {
            mapping[LogLevel.d.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LogLevel.e.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[LogLevel.i.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[LogLevel.v.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[LogLevel.w.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$app$log$LogLevel = mapping;
    }
}
