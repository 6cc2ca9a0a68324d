package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The directions a point on a d-pad presses. Within a dead zone of 15% of the radius nothing is
 * pressed; four-way picks the dominant axis, eight-way adds the other axis within 22.5 degrees of a
 * diagonal.
 */
public final class DpadResolver {
    private DpadResolver() {
    }

    public static Set directions(DpadMode mode, ControlBounds bounds, TouchCenter point) {
        return directions(mode == DpadMode.DPAD8, bounds.center, bounds.width / 2.0, point);
    }

    public static Set directions(boolean eightWay, TouchCenter center, double radius, TouchCenter point) {
        double dx = point.x - center.x;
        double dy = point.y - center.y;
        double dist = Math.hypot(dx, dy);
        if (!(dist <= Double.MAX_VALUE) || dist < radius * 0.15) {
            return Collections.emptySet();
        }
        LinkedHashSet out = new LinkedHashSet();
        double angle = Math.toDegrees(Math.atan2(-dy, dx)); // 0 = right, 90 = up
        if (angle < 0) angle += 360.0;
        if (eightWay) {
            int sector = (int) Math.floor((angle + 22.5) / 45.0) % 8;
            if (sector == 7 || sector == 0 || sector == 1) out.add(MagicValue.RIGHT);
            if (sector >= 1 && sector <= 3) out.add(MagicValue.UP);
            if (sector >= 3 && sector <= 5) out.add(MagicValue.LEFT);
            if (sector >= 5 && sector <= 7) out.add(MagicValue.DOWN);
        } else if (Math.abs(dx) >= Math.abs(dy)) {
            out.add(dx > 0 ? MagicValue.RIGHT : MagicValue.LEFT);
        } else {
            out.add(dy > 0 ? MagicValue.DOWN : MagicValue.UP);
        }
        return Collections.unmodifiableSet(out);
    }

    /** By direction style: DPAD4 four-way; DPAD8 and JOYSTICK8 eight-way; SPLIT presses nothing by position. */
    public static Set directions(DirectionStyle style, DirectionOrigin origin, TouchCenter point) {
        if (style == DirectionStyle.SPLIT) {
            return Collections.emptySet();
        }
        return directions(style != DirectionStyle.DPAD4, origin.center, origin.radius, point);
    }
}
