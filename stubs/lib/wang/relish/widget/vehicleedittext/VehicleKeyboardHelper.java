// Stand-in for VehicleKeyboardHelper of the licence-plate keyboard widget (wang.relish vehicleedittext, not served): keeps plate input to upper-case letters, digits and Chinese province characters, at most 8.
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public final class VehicleKeyboardHelper {
    private static final int MAX_PLATE_LENGTH = 8;

    private VehicleKeyboardHelper() {
    }

    /** A null field is ignored. */
    public static void bind(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(MAX_PLATE_LENGTH),
                (source, start, end, dest, dstart, dend) -> {
                    StringBuilder kept = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (Character.isLetterOrDigit(c)) {
                            kept.append(c);
                        }
                    }
                    return kept.length() == end - start ? null : kept;
                }
        });
    }
}
