/*
 * An immutable default-layout button, with equality over all six fields and a hash taken from the
 * id alone.
 */
package unnamed;

import java.util.UUID;

/** A button of the default touch layout: its stable id, button, center, size, shape and group. */
public final class TouchTarget {
    public final UUID id;
    public final MagicValue button;
    public final TouchCenter center;
    public final double size;
    public final ButtonShape shape;
    public final TargetGroup group;

    public TouchTarget(UUID id, MagicValue button, TouchCenter center, double size, ButtonShape shape, TargetGroup group) {
        this.id = id;
        this.button = button;
        this.center = center;
        this.size = size;
        this.shape = shape;
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TouchTarget)) return false;
        TouchTarget t = (TouchTarget) o;
        // Button, shape and group compare by reference; size uses Double.compare, so NaN equals
        // NaN and 0.0 differs from -0.0.
        return id.equals(t.id) && button == t.button && center.equals(t.center) && Double.compare(size, t.size) == 0
                && shape == t.shape && group == t.group;
    }

    @Override
    public int hashCode() {
        // Equal targets share an id, so this agrees with equals; targets that differ only in other
        // fields collide.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "TouchTarget(id=" + id + ", button=" + button + ", center=" + center + ", size=" + size + ", shape=" + shape
                + ", group=" + group + ")";
    }
}
