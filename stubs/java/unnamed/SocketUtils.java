package unnamed;

// Stand-in for a merged helper holder: Compose runtime's DisposableEffect and LaunchedEffect, the
// snapshot list's modification helpers, and the snapshot lock.
public class SocketUtils {
    // TrafficStats' tag for a socket the app opens by file descriptor.
    public static void tagSocket(java.io.FileDescriptor fd) throws java.io.IOException {
        android.net.TrafficStats.tagFileDescriptor(fd);
    }

    // Float.VectorConverter, the converter animations of a Float use.
    public static final lo2 DEFAULT_CONTEXT = lo2.FLOAT;
    // The navigation indicator's shape token (CornerFull).
    public static final Object roundShape = ShapeTokens.FULL;
    public static final Dispatcher FLOAT_CONVERTER = new Dispatcher(lo2.FLOAT.a, lo2.FLOAT.b);
    public static final Object globalLock = Snapshots.lock;
    // TypographyKeyTokens.LabelMedium (a navigation item's label), as wo2.a reads tokens.
    public static final Integer x = 13;
    // NavigationRailTokens: the rail item's colour roles.
    public static final ColorRole SELECTED_ICON = ColorRole.ON_SECONDARY_CONTAINER, SELECTED_TEXT = ColorRole.ON_SURFACE,
            INDICATOR = ColorRole.SECONDARY_CONTAINER, UNSELECTED_ICON = ColorRole.ON_SURFACE_VARIANT,
            UNSELECTED_TEXT = ColorRole.ON_SURFACE_VARIANT;

    // Modifier.clickable(enabled, onClickLabel, role, onClick).
    public static ModifierChain clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Interactions.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static ModifierChain s(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return clickable(modifier, enabled, label, role, onClick, mask);
    }

    // BackHandler(enabled, onBack) with the Kotlin default mask (bit 1: enabled = true).
    public static void render(boolean enabled, ValueSupplier onBack, UiComposer composer, int changed, int defaults) {
        Interactions.divider((defaults & 1) != 0 || enabled, onBack, composer, changed, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, UiComposer composer) {
        ComposeEffects.disposableEffect(new Object[] {key1, key2}, effect, composer);
    }

    public static void disposableEffect(Object key1, Object effect, UiComposer composer) {
        ComposeEffects.disposableEffect(new Object[] {key1}, effect, composer);
    }

    public static void launchedEffect(Object[] keys, Object block, UiComposer composer) {
        ComposeEffects.launchedEffect(keys, block, composer);
    }

    public static void launchedEffect(Object block, UiComposer composer, Object key) {
        ComposeEffects.launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, UiComposer composer) {
        ComposeEffects.launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    // SideEffect: runs effect after each composition that reaches it.
    public static void runEffect(Object effect, UiComposer composer) {
        composer.sideEffect(effect);
    }

    // LaunchedEffect(key) { block }.
    public static void runEffect(Object block, UiComposer composer, Object key) {
        ComposeEffects.launchedEffect(new Object[] {key}, block, composer);
    }

    // SideEffect(effect) in its two-argument form.
    public static void bind(ValueSupplier effect, UiComposer composer) {
        composer.sideEffect(effect);
    }

    public static int modCount(SnapshotList list) {
        return list.modification();
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
    }

    // Installs a list built from record's: false when another writer got there first.
    public static boolean tryUpdate(SnapshotRecord record, int modification, ListState list, boolean structural) {
        synchronized (Snapshots.lock) {
            if (record.count != modification) return false;
            record.value = (o0) list;
            record.count++;
            if (structural) record.index++;
            return true;
        }
    }

    // Modifier.layoutId(id), as the navigation item tags its indicator.
    public static ModifierChain tag(Object modifier, Object layoutId) { return on0.H(modifier, layoutId); }

    // Material3 switch thumb: the track outline width and the pressed thumb's size (dp).
    public static final float BASE_OFFSET = 2f, VERTICAL_SIZE = 28f;

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content).
    public static void clickable(ValueSupplier onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            UiComposer c, int changed, int defaults) {
        BoundsUtils.iconButton(onClick, modifier, enabled, colors, interactionSource, null, content, c, changed, defaults);
    }

    // Modifier.combinedClickable(enabled, onLongClick, onClick): the node gets both actions, or none while disabled.
    public static ModifierChain onClickable(Object modifier, boolean enabled, ValueSupplier onLongClick, ValueSupplier onClick, int mask) {
        return Sizes.on(BoxLayout.mod(modifier), enabled
                ? BoxLayout.semantics(DefaultModifier.INSTANCE, true, "OnClick", onClick, "OnLongClick", onLongClick)
                : BoxLayout.semantics(DefaultModifier.INSTANCE, true, "Disabled", Boolean.TRUE));
    }
}
