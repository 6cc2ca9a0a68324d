/*
 * Value type for a label marker: equal when the button is the same object, the centers are equal
 * and the sizes compare equal.
 */
package unnamed;

/** Where a button's label marker sits in the default touch layout, and its size. */
public final class ButtonMarker {
    public final MagicValue button;
    public final TouchCenter center;
    public final double size;

    public ButtonMarker(MagicValue button, TouchCenter center, double size) {
        this.button = button;
        this.center = center;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ButtonMarker)) return false;
        ButtonMarker m = (ButtonMarker) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Double.hashCode in hashCode.
        return button == m.button && center.equals(m.center) && Double.compare(size, m.size) == 0;
    }

    @Override
    public int hashCode() {
        return (button.hashCode() * 31 + center.hashCode()) * 31 + Double.hashCode(size);
    }

    @Override
    public String toString() {
        return "ButtonMarker(button=" + button + ", center=" + center + ", size=" + size + ")";
    }
}
