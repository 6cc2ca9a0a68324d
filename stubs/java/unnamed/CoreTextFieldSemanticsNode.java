// Stand-in for Compose foundation CoreTextFieldSemanticsModifierNode: the text field's semantics (its text,
// selection and editing actions), made from the modifier's values.
package unnamed;

public class CoreTextFieldSemanticsNode extends TextFieldContext {
    public TransformedText transformedText;
    public TextFieldValue value;
    public boolean enabled;
    public OffsetMapping offsetMapping;
    public PointerTarget manager;

    // The properties the node puts on the field's semantics.
    public void applySemantics(SemanticsConfig config) {
        selectionManager = manager;
        config.set("EditableText", value.annotatedString.text);
        config.set("TextSelectionRange", new TextRange(value.selection));
        if (!enabled) config.set("Disabled", Boolean.TRUE);
        if (enabled && manager != null) {
            config.set("SetText", (kotlin.jvm.functions.Function1<Object, Object>) t -> {
                manager.replaceAll(String.valueOf(t));
                return Boolean.TRUE;
            });
            config.set("CopyText", new ActionCallback(this, (byte) 1));
            config.set("CutText", new ActionCallback(this, (byte) 2));
            config.set("PasteText", new ActionCallback(this, (byte) 3));
        }
        config.set("OnClick", new ActionCallback(this, (byte) 7));
    }
}
