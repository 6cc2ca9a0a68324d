// Stand-in for Compose UI Semantics property setters (label, action) and KProperty refs.
package unnamed;

public final class Semantics {
    public static PropertyRef properties;
    public static void setLabel(SemanticsReceiver a0, String a1) {}
}
