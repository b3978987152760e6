/*
 * Wraps a string so that equality ignores case and a null value equals only another null, with the
 * hash computed from the lowercased text.
 */
package com.garsavex.camera.data;

import java.util.Locale;

/**
 * Map key that compares camera property names without regard to case.
 */
public final class CaseInsensitiveString {
    public final String value;

    public CaseInsensitiveString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaseInsensitiveString)) {
            return false;
        }
        String other = ((CaseInsensitiveString) o).value;
        return value == null ? other == null : value.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // Lowercasing under Locale.ROOT keeps the hash the same whatever the device locale; for
        // example "Mode" and "MODE" both hash as "mode", just as equals treats them as equal.
        return value == null ? 0 : value.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
