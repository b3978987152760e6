package kotlin.reflect.jvm.internal;

/**
 * A two-argument comparison function for SortComparator kind 4 (not a kotlin-reflect class): its
 * result, a Number, is the comparison result.
 */
public interface k1_2 {
    Object invoke(Object a, Object b);
}
