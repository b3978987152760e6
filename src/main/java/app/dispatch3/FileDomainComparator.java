/*
 * Orders FileDomain entries by a number taken from their names, largest first. Each name is
 * searched with the Pattern held in the owning MultiTypeHandler's target field. The first match
 * has its dashes and dots stripped, and the remaining digits are compared as integers. If either
 * name has no match, or a stripped match will not parse, the entries' time values decide instead.
 * The mode given at construction selects a switch branch, but all four branches run the same
 * comparison, so the sort order never depends on it.
 */
package app.dispatch3;

import com.garsavex.camera.data.FileDomain;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileDomainComparator implements Comparator {
    /**
     * Branch selector from the constructor. The loader passes 0 to 3, and any other value falls to
     * the default branch, which behaves the same.
     */
    public final int mode;
    /**
     * Supplies the pattern through its target field, which is cast to Pattern on every comparison,
     * so it must hold a compiled Pattern before sorting starts.
     */
    public final MultiTypeHandler owner;

    public FileDomainComparator(MultiTypeHandler handler, int mode) {
        this.mode = mode;
        this.owner = handler;
    }

    // Descending by the number found in the file name; falls back to descending time.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                FileDomain right = (FileDomain) second;
                FileDomain left = (FileDomain) first;
                MultiTypeHandler owner = this.owner;
                Matcher rightMatcher = ((Pattern) owner.target).matcher(right.name);
                String leftName = left.name;
                Matcher leftMatcher = ((Pattern) owner.target).matcher(leftName);
                // Because of &&, the left name is only searched when the right name matched.
                if (rightMatcher.find() && leftMatcher.find()) {
                    try {
                        // Example: a match of "-0042." becomes "0042", which Integer.valueOf reads
                        // as 42. An empty result, a leftover non-digit, or a value past
                        // Integer.MAX_VALUE throws and drops to the time comparison.
                        String rightNumber = rightMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        String leftNumber = leftMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        // The arguments are reversed so larger numbers sort first. For left 7 and
                        // right 42, 42.compareTo(7) is positive, which places the left entry after
                        // the right.
                        return Integer.valueOf(rightNumber).compareTo(Integer.valueOf(leftNumber));
                    } catch (Exception e) {
                        return right.time.compareTo(left.time);
                    }
                }
                // Reached when either name has no match. Time is compared with the same reversal,
                // so greater time values come first.
                return right.time.compareTo(left.time);
            }
            // Same steps and result as mode 0.
            case 1: {
                FileDomain right = (FileDomain) second;
                FileDomain left = (FileDomain) first;
                MultiTypeHandler owner = this.owner;
                Matcher rightMatcher = ((Pattern) owner.target).matcher(right.name);
                String leftName = left.name;
                Matcher leftMatcher = ((Pattern) owner.target).matcher(leftName);
                if (rightMatcher.find() && leftMatcher.find()) {
                    try {
                        String rightNumber = rightMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        String leftNumber = leftMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        return Integer.valueOf(rightNumber).compareTo(Integer.valueOf(leftNumber));
                    } catch (Exception e) {
                        return right.time.compareTo(left.time);
                    }
                }
                return right.time.compareTo(left.time);
            }
            // Same steps and result as mode 0.
            case 2: {
                FileDomain right = (FileDomain) second;
                FileDomain left = (FileDomain) first;
                MultiTypeHandler owner = this.owner;
                Matcher rightMatcher = ((Pattern) owner.target).matcher(right.name);
                String leftName = left.name;
                Matcher leftMatcher = ((Pattern) owner.target).matcher(leftName);
                if (rightMatcher.find() && leftMatcher.find()) {
                    try {
                        String rightNumber = rightMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        String leftNumber = leftMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        return Integer.valueOf(rightNumber).compareTo(Integer.valueOf(leftNumber));
                    } catch (Exception e) {
                        return right.time.compareTo(left.time);
                    }
                }
                return right.time.compareTo(left.time);
            }
            // Same steps and result as mode 0.
            default: {
                FileDomain right = (FileDomain) second;
                FileDomain left = (FileDomain) first;
                MultiTypeHandler owner = this.owner;
                Matcher rightMatcher = ((Pattern) owner.target).matcher(right.name);
                String leftName = left.name;
                Matcher leftMatcher = ((Pattern) owner.target).matcher(leftName);
                if (rightMatcher.find() && leftMatcher.find()) {
                    try {
                        String rightNumber = rightMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        String leftNumber = leftMatcher.group(0).replaceAll("-", "").replaceAll("\\.", "");
                        return Integer.valueOf(rightNumber).compareTo(Integer.valueOf(leftNumber));
                    } catch (Exception e) {
                        return right.time.compareTo(left.time);
                    }
                }
                return right.time.compareTo(left.time);
            }
        }
    }
}
