package unnamed;

// Stand-in for a merged holder of static helpers; A = CoroutineExceptionHandlerKt.handleCoroutineException.
public final class ml {
    public static void A(qv context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(Kx.current(), exception);
    }

    // Material-area members (material2): DpSize(width, height) packed, and materializeModifier.
    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static yb1 C(UiComposer composer, Object modifier) {
        return LayoutNodeUtils.C(composer, BoxLayout.mod(modifier));
    }

    /** compareBy(selectors): by each selector's value in turn (nulls first). */
    @SafeVarargs
    public static java.util.Comparator s(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
    // OutlinedTextField(value, onValueChange, modifier, readOnly, keyboardOptions, textStyle, label, placeholder,
    // leadingIcon, trailingIcon, prefix, suffix, singleLine, maxLines, minLines, shape, colors): a node holding its
    // decoration (ParameterizedContent, the outlined field's, around an inner field that shows nothing more); its node
    // carries EditableText and a SetText action that edits the value as an IME would (DeleteAllCommand then
    // CommitTextCommand on an edit buffer).
    public static void g(String value, pa0 onValueChange, Object modifier, boolean readOnly, Object keyboardOptions,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            UiComposer composer, int changed, int changed1, int defaults) {
        String text = value == null ? "" : value;
        kotlin.jvm.functions.Function1<Object, Object> setText = readOnly ? null : t -> {
            CommandSink sink = new CommandSink(new AnnotatedString(text), TextRange.of(text.length(), text.length()));
            new DeleteAllCommand().apply(sink);
            new CommitTextCommand(String.valueOf(t), 1).apply(sink);
            String edited = sink.buffer.toString();
            if (!edited.equals(text)) onValueChange.invoke(edited);
            return Boolean.TRUE;
        };
        Alignment3 m = BoxLayout.semantics(Sizes.heightIn(BoxLayout.mod(modifier), 56f, 0f, 2), true,
                "EditableText", text, "SetText", setText, "ReadOnly", readOnly ? Boolean.TRUE : null);
        ContentSlot decoration = BoundsUtils.composableLambda(-1615215264, new ParameterizedContent(text, true, singleLine, null, null,
                (ActionCallback2) label, (ActionCallback2) placeholder, (ActionCallback2) leadingIcon, (ActionCallback2) trailingIcon,
                (FieldColors) colors, (ShapeSpec) shape), composer);
        BoxLayout.node(m, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) ->
                decoration.invoke(INNER_FIELD, k, 0), null, composer);
    }

    static final ActionCallback2 INNER_FIELD = new ActionCallback2() {
        @Override
        public Object invoke(Object c, Object changed) {
            return Unit.INSTANCE;
        }
    };
}
