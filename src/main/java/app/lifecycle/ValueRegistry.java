/*
 * Holds one shared static HashMap, created empty with initial capacity zero.
 */
package app.lifecycle;

import java.util.HashMap;

public abstract class ValueRegistry {
    public static final HashMap values = new HashMap(0);
}
