package unnamed;

// Stand-in for a runnable task base; its statics are kotlinx SystemPropsKt.systemProp and TextRange packing.
public abstract class Range implements Runnable {
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String v = System.getProperty(name);
        if (v == null) return defaultValue;
        long n = Long.parseLong(v);
        if (n < min || n > max) throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + n + "'");
        return n;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static long of(int start, int end) {
        return pack(start, end);
    }

    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    // Compose runtime's Updater.set, the node's reconcile step and Spacer, as the settings pages call them.
    public static void set(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void endNode(UiComposer composer) {
    }

    public static void commit(UiComposer composer) {
        endNode(composer);
    }

    public static void updateKeyHash(UiComposer composer) {
        endNode(composer);
    }

    // The compositeKeyHash setter's reconcile (Updater.reconcile): nothing is pending in the stand-in.
    public static void flushKeyHash(UiComposer composer) {
        endNode(composer);
    }

    public static void spacer(UiComposer composer, Alignment3 modifier) {
        Boxes.spacer(modifier, composer, 0);
    }

    // Box(modifier) { content() } for a range model: the content is keyed by the model.
    public static void rangeView(Alignment3 modifier, RangeModel model, Defaults3 content, Composer c, int changed) {
        c.startMovableGroup(-802946741, model);
        BoxLayout.box(modifier, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, ch) -> content.invoke((Composer) nc, 0), c);
        c.endMovableGroup();
    }

    // Updater.set(setter, value) on the node being emitted.
    public static void applyUpdate(Object setter, UiComposer composer, Object value) { ts1.u(setter, composer, value); }

    // The node's reuse step between its key hash and its modifier (nothing to do in this stand-in).
    public static void finishSetup(UiComposer composer) { ComposeNodes.reconcile(composer); }
}
