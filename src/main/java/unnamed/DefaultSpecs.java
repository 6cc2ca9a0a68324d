/*
 * Builds one shared SpecDefinition at class load, passing byte 22 to IndexedSupplier and byte 1 to
 * SpecDefinition.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final SpecDefinition defaultSpec;

    static {
        IndexedSupplier supplier = new IndexedSupplier((byte) 22);
        defaultSpec = new SpecDefinition(supplier, (byte) 1);
    }
}
