// Stand-in for Compose UI Semantics properties delegated KProperty array.
package unnamed;

public final class ToggleDefs {
    public static Transformer2[] PROPERTIES;
}
