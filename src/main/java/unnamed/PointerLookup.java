package unnamed;

import java.util.ArrayList;

/** A draft edit by control: kind 0 replaces the control with the same id, kind 1 adds it on top. */
public final class PointerLookup implements ValueTransform {
    public final PointerDef def;
    public final byte kind;

    public PointerLookup(PointerDef def, byte kind) {
        this.def = def;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Layout2 l = (Layout2) obj;
        ArrayList out = new ArrayList();
        boolean found = false;
        for (Object o : l.controls) {
            PointerDef p = (PointerDef) o;
            if (p.id.equals(def.id)) {
                found = true;
                if (kind == 0) out.add(def);
            } else {
                out.add(p);
            }
        }
        if (kind != 0) {
            out.add(def);
        } else if (!found) {
            throw new IllegalArgumentException("控件不存在");
        }
        return l.withControls(out);
    }
}
