// Part of the Google Navigation SDK stand-in (not served): an optional value (present with a non-null reference, or absent).
package com.google.android.libraries.navigation.internal.yg;

import java.util.Objects;

public final class ao_2 {
    private static final ao_2 ABSENT = new ao_2(null);
    private final Object value;

    private ao_2(Object value) {
        this.value = value;
    }

    public static ao_2 absent() {
        return ABSENT;
    }

    public static ao_2 of(Object value) {
        return new ao_2(Objects.requireNonNull(value));
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("absent");
        }
        return value;
    }

    public Object or(Object fallback) {
        return value != null ? value : fallback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ao_2 && Objects.equals(value, ((ao_2) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0x79a31aac : 0x598df91c + value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }
}
