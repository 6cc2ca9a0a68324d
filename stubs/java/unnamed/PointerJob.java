// Stand-in for Compose merged suspend lambda: text selection tap gestures. Kind 2 is
// detectNonConsumingTap: a press released without its changes consumed calls onTap.
package unnamed;

import java.util.List;

public class PointerJob extends GestureLoop {
    public final PointerHost host;
    public final ValueSupplier onTap;
    public final byte kind;
    int state; // 0 no pointer down, 1 pressed, 2 waiting for all pointers up

    public PointerJob(PointerHost host, ValueSupplier onTap, Child completion, byte kind) {
        super(Constraints2.Main);
        this.host = host;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    protected void onEvent(List changes) {
        if (state == 0) {
            for (Object o : changes) {
                PointerChange c = (PointerChange) o;
                if (c.pressed && !c.previousPressed) state = 1;
            }
            return;
        }
        if (allUp(changes)) {
            if (state == 1) onTap.invoke();
            state = 0;
            return;
        }
        for (Object o : changes) if (((PointerChange) o).consumed) state = 2;
    }
}
