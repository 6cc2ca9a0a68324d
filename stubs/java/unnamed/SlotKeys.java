// Stand-in for Compose UI Static constants: alignments, node setters.
package unnamed;

// An instance is also the default arrangement/style (spacedBy 0) the callers read as DEFAULT.
public final class SlotKeys extends StyleSpec {
    SlotKeys() {
        super(0f, null);
    }

    public static final Alignment o = BiasAlign.TOP_START;
    public static final AlignmentValue ALIGNMENT_CENTER = BiasAlign.CENTER;
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BoxAlignment TOP_START = BiasAlign.TOP_START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = BiasAlign.CENTER_HORIZONTALLY;
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
    public static final NodeSetter SET_LOCAL_MAP = new RouterFunction((byte) 1);
    public static final NodeSetter setCompositeKeyHash = new RouterFunction((byte) 3);
    public static final NodeSetter setCompositionLocals = new RouterFunction((byte) 1);
    public static final NodeSetter setMeasurePolicy = new RouterFunction((byte) 2);
    public static final NodeSetter setModifier = new RouterFunction((byte) 0);
    public static final Object ALIGNMENT_START = BiasAlign.START;
    public static final Object COLUMN_ALIGNMENT = BiasAlign.START;
    public static final Object CORNER_ALIGNMENT = BiasAlign.TOP_END;
    public static final Object DEFAULT_ALIGNMENT = BiasAlign.TOP_START;
    public static final Object END = new Object() { @Override public String toString() { return "END"; } };
    // TextFieldDefaults / OutlinedTextFieldDefaults, whose DecorationBox the callers reach through it.
    public static final SlotKeys INSTANCE = new SlotKeys();
    public static final Object JOB = kotlinx.coroutines.Job.Key;
    public static final Object KEY_HASH = new RouterFunction((byte) 3);
    public static final Object LOCALS = new RouterFunction((byte) 1);
    public static final Object MEASURE_POLICY = new RouterFunction((byte) 2);
    public static final Object MODIFIER = new RouterFunction((byte) 0);
    public static final Object OUTER_ALIGNMENT = BiasAlign.CENTER;
    public static final Object PANEL_ALIGNMENT = BiasAlign.CENTER;
    public static final Object START = BiasAlign.START;
    public static final Object THUMB_ALIGNMENT = BiasAlign.CENTER;
    public static final Object bannerAlignment = BiasAlign.TOP_CENTER;
    public static final Object centerStart = BiasAlign.CENTER_START;
    public static final BiasAlign horizontalStart = BiasAlign.START;
    public static final Object keyHashSetter = new RouterFunction((byte) 3);
    public static final Object localsSetter = new RouterFunction((byte) 1);
    public static final Object measurePolicySetter = new RouterFunction((byte) 2);
    public static final Object modifierSetter = new RouterFunction((byte) 0);
    public static final Object setLocals = new RouterFunction((byte) 1);
    public static final Object statusAlignment = BiasAlign.TOP_END;
    public static final Object toolbarAlignment = BiasAlign.BOTTOM_CENTER;
    public static final RouterFunction SET_COMPOSITE_KEY = new RouterFunction((byte) 3);
    public static final RouterFunction SET_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_KEY_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_LOCALS = new RouterFunction((byte) 1);
    public static final RouterFunction SET_MEASURE_POLICY = new RouterFunction((byte) 2);
    public static final RouterFunction SET_MODIFIER = new RouterFunction((byte) 0);
    public static final RouterFunction SET_POLICY = new RouterFunction((byte) 2);
    public static final RouterFunction w = new RouterFunction((byte) 0);
    public static final RouterFunction x = new RouterFunction((byte) 1);
    public static final RouterFunction y = new RouterFunction((byte) 2);
    public static final RouterFunction z = new RouterFunction((byte) 3);
    // ContinuationInterceptor.Key: compared by identity.
    public static final SlotKeys KEY = new SlotKeys();
    public static final SlotKeys DEFAULT = new SlotKeys();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(new AlignmentBias(0f), 0);
    public static final VerticalAlignment centerVertical = new VerticalAlignment(new AlignmentBias(0f), 0);
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(new AlignmentBias(0f), 0);


    // OutlinedTextFieldDefaults.DecorationBox, under the name ParameterizedContent (the outlined field's decoration) calls.
    public void decorationBox(String value, ActionCallback2 innerTextField, boolean enabled, boolean singleLine, ItemEqualityChecker transformation,
            ModifierScope interactionSource, ActionCallback2 label, ActionCallback2 placeholder, ActionCallback2 leadingIcon,
            ActionCallback2 trailingIcon, jb2 colors, ElevationValue contentPadding, Defaults3 container, tf0 composer, int changed) {
        bind(value, innerTextField, enabled, singleLine, transformation, interactionSource, label, placeholder, leadingIcon, trailingIcon, colors,
                contentPadding, container, composer, changed);
    }

    // OutlinedTextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
    // label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, container), restarted by ComposableWrapper2: the
    // container, then a row of the leading icon, a column (label, the placeholder while the value is empty, the inner field)
    // and the trailing icon.
    public void bind(String value, ActionCallback2 innerTextField, boolean enabled, boolean singleLine, ItemEqualityChecker transformation,
            ModifierScope interactionSource, ActionCallback2 label, ActionCallback2 placeholder, ActionCallback2 leadingIcon,
            ActionCallback2 trailingIcon, jb2 colors, ElevationValue contentPadding, Defaults3 container, tf0 composer, int changed) {
        composer.startRestartGroup(-1719424567);
        // Material3's DecorationBox uses colors, contentPadding, interactionSource, enabled,
        // singleLine and the visual transformation for colors, padding and focus-driven label
        // placement; here all of them are ignored, and the placeholder shows whenever value is
        // null or empty, whereas Material3 also keeps it hidden while an unfocused label sits in
        // its place.
        BoxLayout.node(DefaultModifier.INSTANCE, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            UiComposer c = (UiComposer) k;
            BoxLayout.run(container, null, c);
            BoxLayout.node(DefaultModifier.INSTANCE, new uv1(Spacing.TOP, h3.o), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k2, ch2) -> {
                UiComposer c2 = (UiComposer) k2;
                BoxLayout.run(leadingIcon, null, c2);
                BoxLayout.node(DefaultModifier.INSTANCE, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k3, ch3) -> {
                    UiComposer c3 = (UiComposer) k3;
                    BoxLayout.run(label, null, c3);
                    if (value == null || value.isEmpty()) BoxLayout.run(placeholder, null, c3);
                    BoxLayout.run(innerTextField, null, c3);
                    return Unit.INSTANCE;
                }, null, c2);
                BoxLayout.run(trailingIcon, null, c2);
                return Unit.INSTANCE;
            }, null, c);
            return Unit.INSTANCE;
        }, null, composer);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper2(this, value, innerTextField, enabled, singleLine, transformation, interactionSource, label,
                    placeholder, leadingIcon, trailingIcon, colors, contentPadding, container, changed));
        }
    }

    // OutlinedTextFieldDefaults.Container(enabled, interactionSource, modifier, colors, shape, focusedBorderThickness,
    // unfocusedBorderThickness), restarted by MeasureInvoker: the border and the box behind the field, in its shape; it
    // only draws, so it is an empty box.
    public void render(boolean enabled, ModifierScope interactionSource, Alignment3 modifier, FieldColors colors, ShapeSpec shape,
            float focusedBorderThickness, float unfocusedBorderThickness, tf0 composer, int changed, int defaults) {
        composer.startRestartGroup(1461761386);
        BoxLayout.box(modifier, composer, 0);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeasureInvoker(this, enabled, interactionSource, modifier, colors, shape, focusedBorderThickness,
                    unfocusedBorderThickness, changed, defaults));
        }
    }
}
