// Stand-in for Compose foundation WindowInsetsHolder's per-view map (the same map StateBox keeps).
package unnamed;

public final class InsetsHolder {
    private InsetsHolder() {}

    public static final java.util.WeakHashMap viewMap = StateBox.instances;
}
