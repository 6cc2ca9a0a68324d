// Stand-in for Compose UI holder with optional onDismiss callback.
package unnamed;

public class DismissHandler {
    public ValueSupplier onDismiss;
}
