// Stand-in for Compose UI merged lambda: semantics action invoking supplier.
package unnamed;

public class SupplierAction implements kotlin.jvm.functions.Function0<Object> {
    public final ValueSupplier action;
    public final byte kind;

    public SupplierAction(ValueSupplier action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    // Runs the action and reports it handled.
    @Override
    public Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
