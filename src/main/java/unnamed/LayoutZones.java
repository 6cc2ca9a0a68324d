package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Projects a layout's controls onto the touch stage as hit zones, in drawing order. */
public final class LayoutZones {
    private LayoutZones() {
    }

    public static ZoneList build(Layout2 layout, TouchLayoutReference reference) {
        List zones = new ArrayList(layout.controls.size());
        for (Object item : layout.controls) {
            PointerDef def = (PointerDef) item;
            zones.add(new TouchProjectedControl(def.id, def.center, ControlShape.values()[def.shape.ordinal()], def.size));
        }
        return new ZoneList(zones);
    }
}
