// Stand-in for Compose UI merged lambda supplying constant (view parent).
package unnamed;

public class ConstantSupplier {
}
