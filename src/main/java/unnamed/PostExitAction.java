/*
 * Supplier whose behaviour is chosen by kind. Kind 0 sets the le1 target to FALSE and returns
 * hp2.a. Any other kind returns a Boolean that is true only when both the vn2 target's c() and its
 * d's current value are w40.PostExit.
 */
package unnamed;

public final class PostExitAction extends np0 implements ValueSupplier {
    public final byte kind;
    public final Object target;

    public PostExitAction(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                ((le1)target).setValue(Boolean.FALSE);
                return hp2.a;
            default:
                vn2 state = (vn2)target;
                Object current = state.c();
                boolean exited;
                w40 postExit = w40.PostExit;
                if(current == postExit && state.d.getValue() == postExit) {
                    exited = true;
                }
                else {
                    exited = false;
                }

                return exited;
        }
    }

}
