// Stand-in for an R8-merged click lambda; kind 0: runs the action while enabled.
package unnamed;

public class ClickHandler implements ValueSupplier {
    final boolean enabled;
    final ValueSupplier action;
    final byte kind;

    public ClickHandler(boolean enabled, ValueSupplier action, byte kind) {
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) action.invoke();
        return Unit.INSTANCE;
    }
}
