/*
 * A CoroutineJob that hands its value to child after ContentFactory.toResult. setValue goes
 * through Equality.resumeCancellable on the intercepted child, while setRawValue calls
 * child.resume directly. isAttached is always true, and parentNode returns child only when it also
 * implements Parent.
 */
package unnamed;

public class WrappingNode extends CoroutineJob implements Parent {
    public final Child child;

    public WrappingNode(Child child, ElementChain path) {
        super(path, true);
        this.child = child;
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final Parent parentNode() {
        Child current = child;
        return (current instanceof Parent) ? (Parent) current : null;
    }

    @Override
    public void setValue(Object value) {
        Equality.resumeCancellable(AddressUtils.intercepted(child), ContentFactory.toResult(value));
    }

    @Override
    public void setRawValue(Object value) {
        child.resume(ContentFactory.toResult(value));
    }
}
