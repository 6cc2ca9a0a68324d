// Stand-in for Compose UI merged lambda: semantics action invoking supplier.
package unnamed;

public class SupplierAction {
}
