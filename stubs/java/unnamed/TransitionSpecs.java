// Stand-in for Compose UI Semantics delegated property KProperty array.
package unnamed;

public final class TransitionSpecs {
    public static PropertyHandle[] all;
}
