// Stand-in for Compose UI Semantics/node invalidation after autofill setter.
package unnamed;

public final class ChangeNotifier {
    public static void notifyChanged(ToggleInput a0) {}
}
