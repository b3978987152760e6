package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Variant of a StateSet state as the app's SimplePool parses it (not a ConstraintLayout
 * class): the layout (e) used when the size lies within the region bounds.
 */
public final class u_2 {
    public float widthMoreThan = Float.NaN;
    public float widthLessThan = Float.NaN;
    public float heightMoreThan = Float.NaN;
    public float heightLessThan = Float.NaN;
    /** Constraint set or layout id of this variant. */
    public int e = -1;

    public u_2(Context context, XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Variant);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.Variant_constraints) {
                e = a.getResourceId(index, e);
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                heightLessThan = a.getDimension(index, heightLessThan);
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                heightMoreThan = a.getDimension(index, heightMoreThan);
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                widthLessThan = a.getDimension(index, widthLessThan);
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                widthMoreThan = a.getDimension(index, widthMoreThan);
            }
        }
        a.recycle();
    }

    /** Whether the size (width, height) lies within this variant's region; unset bounds always pass. */
    public boolean a(float width, float height) {
        if (!Float.isNaN(widthMoreThan) && width < widthMoreThan) return false;
        if (!Float.isNaN(heightMoreThan) && height < heightMoreThan) return false;
        if (!Float.isNaN(widthLessThan) && width > widthLessThan) return false;
        if (!Float.isNaN(heightLessThan) && height > heightLessThan) return false;
        return true;
    }
}
