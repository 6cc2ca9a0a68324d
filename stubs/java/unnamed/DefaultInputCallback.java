// Stand-in for Compose UI Merged default text-input callbacks: the no-op onEditCommand (tags 3, 5)
// and onImeActionPerformed (tags 4, 6) a text input service holds when no session is active.
package unnamed;

public class DefaultInputCallback implements ValueTransform {
    public final byte tag;

    public DefaultInputCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object p) {
        return Unit.INSTANCE;
    }
}
