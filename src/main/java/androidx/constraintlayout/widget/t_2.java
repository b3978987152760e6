package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * A State of a StateSet as the app's SimplePool parses it (not a ConstraintLayout class): its id
 * (a), its variants (b) and its own constraint set or layout (c).
 */
public final class t_2 {
    public int a = -1;
    public final ArrayList<u_2> b = new ArrayList<>();
    public int c = -1;

    public t_2(Context context, XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.State);
        for (int i = 0; i < array.getIndexCount(); i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.State_android_id) {
                a = array.getResourceId(index, a);
            } else if (index == R.styleable.State_constraints) {
                c = array.getResourceId(index, c);
            }
        }
        array.recycle();
    }
}
