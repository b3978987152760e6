package views;

/**
 * One status row of the DeviceCardView. Rows are the same row when they report on the same type,
 * whatever their state, so a row can be found and replaced by its type.
 */
public final class DeviceCardItem {
    public DeviceType type;
    public DeviceState state;
    public String text;

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceCardItem && ((DeviceCardItem) o).type == type;
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }
}
