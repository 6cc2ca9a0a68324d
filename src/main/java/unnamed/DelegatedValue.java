/*
 * Exposes a delegate's MutableState as a readable value: getValue and get both read the wrapped
 * state, and asDelegate returns this same object.
 */
package unnamed;

public final class DelegatedValue extends DelegateBase implements ValueSupplier2 {
    public DelegatedValue(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final Delegate asDelegate() {
        Reflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((MutableState) this.delegate).getValue();
    }
}
