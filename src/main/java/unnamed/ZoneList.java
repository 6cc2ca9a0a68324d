package unnamed;

import java.util.List;

/** The projected controls of a layout, in layout order (last on top). */
public final class ZoneList {
    public final List controls;

    public ZoneList(List controls) {
        this.controls = controls;
    }
}
