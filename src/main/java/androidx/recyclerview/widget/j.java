package androidx.recyclerview.widget;

/**
 * Carries the unit's touches to the projected map: {@link #K0} is the dialog that receives them,
 * {@link #k0} the uptime of the current gesture's ACTION_DOWN.
 */
public final class j {
    public long k0;
    public Object K0;

    public j(Object target) {
        this.K0 = target;
    }
}
