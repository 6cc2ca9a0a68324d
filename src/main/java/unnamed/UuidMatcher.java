/*
 * Drops the controls whose id matches from a layout, keeps the rest in their order, and returns
 * the layout rebuilt through withControls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/** A draft edit by control id: kind 10 removes that control. */
public final class UuidMatcher implements ValueTransform {
    public final UUID id;
    public final byte kind;

    public UuidMatcher(UUID id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Layout2 l = (Layout2) obj;
        ArrayList out = new ArrayList();
        for (Object o : l.controls) {
            // Every control with this id is removed; when none match, all controls are kept.
            if (!((PointerDef) o).id.equals(id)) out.add(o);
        }
        return l.withControls(out);
    }
}
