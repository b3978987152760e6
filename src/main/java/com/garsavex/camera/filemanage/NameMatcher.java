/*
 * Predicate that keeps FileDomain objects whose getName exactly equals the given name,
 * case-sensitively. hasDuplicate counts the matches to find names that occur twice.
 */
package com.garsavex.camera.filemanage;

import com.garsavex.camera.data.FileDomain;

import java.util.function.Predicate;

// Helper class for filtering file domains by name
public final class NameMatcher  implements Predicate {
    public final String name;
    public final int mode;

    public NameMatcher(String name,int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public boolean test(Object o) {
        switch (mode){
            case 0:
                return ((FileDomain) o).getName().equals(name);
            default:
                return ((FileDomain) o).getName().equals(name);
        }
    }
}
