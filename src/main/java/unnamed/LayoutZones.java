package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects a layout's controls onto the touch stage as hit zones, in drawing order: a control's center is
 * stored relative to the reference's safe area (0..1 across it, as the editor's drag writes it), its size in dp.
 */
public final class LayoutZones {
    private LayoutZones() {
    }

    public static ZoneList build(Layout2 layout, TouchLayoutReference reference) {
        List zones = new ArrayList(layout.controls.size());
        for (Object item : layout.controls) {
            PointerDef def = (PointerDef) item;
            zones.add(new TouchProjectedControl(def.id, project(reference, def.center), ControlShape.values()[def.shape.ordinal()], def.size));
        }
        return new ZoneList(zones);
    }

    /** A stored center (relative to the safe area) on the stage, in dp. */
    public static TouchCenter project(TouchLayoutReference reference, TouchCenter center) {
        Rect2 safe = reference.safe;
        return new TouchCenter(safe.left + center.x * safe.width, safe.top + center.y * safe.height);
    }

    /** The stored form of a center on the stage: relative to the safe area. */
    public static TouchCenter relative(TouchLayoutReference reference, TouchCenter center) {
        Rect2 safe = reference.safe;
        return new TouchCenter((center.x - safe.left) / safe.width, (center.y - safe.top) / safe.height);
    }
}
