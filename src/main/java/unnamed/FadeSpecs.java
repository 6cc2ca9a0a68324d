/*
 * Builds one shared SpecDefinition at class load from the fade supplier with byte 0.
 */
package unnamed;

public abstract class FadeSpecs {
    public static final SpecDefinition defaultSpec;

    static {
        SpecSuppliers supplier = SpecSuppliers.fade;
        defaultSpec = new SpecDefinition(supplier, (byte) 0);
    }
}
