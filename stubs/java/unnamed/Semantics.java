// Stand-in for Compose UI Semantics property setters (label, action) and KProperty refs.
package unnamed;

public final class Semantics {
    // The delegated semantics properties' KProperty refs (only their slots are read).
    public static final PropertyRef[] properties = new PropertyRef[32];

    // contentDescription = label
    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.set("ContentDescription", java.util.Collections.singletonList(label));
    }

    // onClick(label, action)
    public static void setAction(SemanticsReceiver receiver, String label, Object action) {
        receiver.set("OnClick", action);
    }
}
