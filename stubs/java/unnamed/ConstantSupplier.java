// Stand-in for Compose UI merged lambda supplying constant (view parent): { value }.
package unnamed;

public class ConstantSupplier implements ValueSupplier {
    public final Object value;
    public final byte tag;

    public ConstantSupplier(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
