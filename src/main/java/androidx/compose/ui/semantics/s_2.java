package androidx.compose.ui.semantics;

/**
 * An entry sorted by the app's SortComparator kinds 1 and 2 (not a Compose class): the primary
 * order comes from the delegate comparator, ties are broken by c (kind 1) or g (kind 2).
 */
public class s_2 {
    public Comparable c;
    public Comparable g;
}
