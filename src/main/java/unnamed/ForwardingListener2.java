/*
 * Flushes the wrapped target when listening stops or is cancelled; onStart does nothing.
 */
package unnamed;

public final class ForwardingListener2 implements ListenerCallbacks {
    public final ForwardingTarget target;

    public ForwardingListener2(ForwardingTarget target) {
        this.target = target;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.target.flush();
    }

    @Override
    public final void onCancel() {
        this.target.flush();
    }
}
