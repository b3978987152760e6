/*
 * SortComparatorResidue.kt: SortComparator's kind 1 (Compose's semantics-node ordering: a delegate
 * comparator, then Compose's internal comparator p0.C1 on the entries' c field) and the import only
 * it uses, moved here verbatim from SortComparator.kt. Compose does not expose that comparator and
 * no app file builds a kind-1 SortComparator. Kept out of the build (one block comment).
 *
import androidx.compose.ui.node.p0
            1 -> {
                val entranceKey = this.key as Comparator<Any?>

                val result = entranceKey.compare(o1, o2)
                return if (result == 0) {
                    // Kinds 1 and 2 use the delegate first and fall back to a second field only on
                    // a tie.
                    p0.C1.compare((o1 as s_2).c, (o2 as s_2).c)
                } else result
            }
*/
