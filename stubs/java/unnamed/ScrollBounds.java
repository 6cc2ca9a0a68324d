// Stand-in for Compose SelectionRegistrar bounds source (a Function0).
package unnamed;

public interface ScrollBounds extends ValueSupplier {
}
