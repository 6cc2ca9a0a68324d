/*
 * Wraps an hi1 delegate: a and b pass straight through, while c and d wrap their event in a new oh
 * first. The instance copies delegate.b at construction and starts enabled.
 */
package unnamed;

public class ForwardingListener extends of1 {
    public final hi1 delegate;
    public boolean enabled;

    public ForwardingListener(hi1 delegate, ii1 listener) {
        super();
        this.a = listener;
        this.b = delegate.b;
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final void c(mf1 event) {
        this.delegate.c(new oh(event));
    }

    @Override
    public final void d(mf1 event) {
        this.delegate.d(new oh(event));
    }

    public final void setEnabled2(boolean enabled) {
        this.enabled = enabled;
        // f receives true only while this listener is enabled and the delegate's b field is true
        // at call time.
        f(enabled && this.delegate.b);
    }
}
