/*
 * Callback that forwards a() to one of two handlers on a PointerEventRef, picked by a stored byte
 * code, and always returns hp2.a.
 */
package unnamed;

public final class ActionRunnable implements ea0 {
    public final byte action;
    public final PointerEventRef target;

    public ActionRunnable(PointerEventRef target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object a() {
        // Code 0 calls onConfirm; every other code, including negative ones, calls onCancel.
        switch (this.action) {
            case 0:
                this.target.onConfirm();
                return hp2.a;
            default:
                this.target.onCancel();
                return hp2.a;
        }
    }
}
