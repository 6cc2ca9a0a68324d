// Stand-in for Material3 LocalContentColor's default: black.
package unnamed;

public final class SpecSuppliers implements ValueSupplier {
    public static final SpecSuppliers fade = new SpecSuppliers();

    @Override
    public Object invoke() {
        return new HashSeeds(HashSeeds.BLACK);
    }
}
