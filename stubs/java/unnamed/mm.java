// Stand-in for a merged R8 holder of static helpers; j = kotlin.text.StringsKt.equals(a, b, ignoreCase = true).
package unnamed;

public final class mm {
    private mm() {
    }

    // h: the app's LAN panel under the library toolbar (Renderer.render), merged into this holder.
    public static void h(HostingManager host, Object modifier, boolean starting, UiComposer composer, int changed, int defaults) {
        Renderer.render(host, (Alignment) modifier, starting, (Composer) composer, changed, defaults);
    }

    public static boolean j(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
