package unnamed;

// Stand-in for Compose runtime's state factories (mutableStateOf, rememberUpdatedState ...).
public final class StateFactory {
    private StateFactory() {}

    public static ObservableState mutableStateOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableStateOf(Object value, MutationPolicy policy) { return new ObservableState(value, policy); }
    public static ObservableState create(Object value) { return new ObservableState(value); }
    public static ObservableState stateOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableState(Object value) { return new ObservableState(value); }
    public static ObservableState p(Object value) { return new ObservableState(value); }

    public static ObservableState remember(Object value, UiComposer composer) {
        return ComposeEffects.rememberUpdated(value, composer);
    }

    public static void checkRange(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    // TextFieldSelectionHandle(isStartHandle, direction, manager): a node carrying the handle's
    // SelectionHandleInfo, at the bottom of the cursor rect of its end of the selection; a start
    // handle leans left unless the direction or crossed ends turn it.
    public static void render(boolean isStartHandle, ResolvedDirection direction, PointerTarget manager, Composer composer, int changed) {
        long sel = manager.value.selection;
        boolean crossed = TextRange.start(sel) > TextRange.end(sel);
        boolean left = isStartHandle ^ crossed ^ (direction == ResolvedDirection.Rtl);
        int offset = manager.offsetMapping.originalToTransformed(isStartHandle ? TextRange.start(sel) : TextRange.end(sel));
        long position = 0L;
        if (manager.textLayoutResult != null) {
            CharacterBox r = manager.textLayoutResult.cursorRect(offset);
            position = SizeFloats.pack(r.left, r.bottom);
        }
        Alignment3 m = BoxLayout.semantics(DefaultModifier.INSTANCE, false, SelectionKeys.HANDLE,
                new HandleInfo(HandleType.Selection, position, left ? HandleAnchor.Left : HandleAnchor.Right, true));
        BoxLayout.node(m, new t91(BiasAlign.TOP_START, false), null, null, composer);
    }

    // TextStyle.resolveDefaults(style, direction): the stand-in's styles carry no unresolved fields.
    public static ae2 u(ae2 style, Listener direction) {
        return style;
    }

    // ProvideContentColorTextStyle(contentColor, textStyle, content): the content sees both as LocalContentColor
    // and LocalTextStyle.
    public static void a(long contentColor, ae2 textStyle, ActionCallback2 content, UiComposer composer, int changed) {
        composer.provide(new Object[] {ContentTheme.providesContentColor(contentColor), TypeScale.TEXT_STYLE.provides(textStyle)}, content);
    }

    public static TextStyleSpec withDefaults(TextStyleSpec style, Listener direction) {
        return style;
    }
}
