// Stand-in for the restart lambda of TextFieldUtilsKt.kt's DecoratedTextField.
package unnamed;

public final class DecoratedTextFieldRestarter implements ActionCallback2 {
    final CharSequence value;
    final ComposableBlock innerTextField, label, placeholder, leadingIcon, trailingIcon, container;
    final Alignment3 labelPosition;
    final boolean singleLine, enabled;
    final ModifierScope interactionSource;
    final ContentPadding contentPadding;
    final FieldColors colors;
    final int changed, changed1;

    public DecoratedTextFieldRestarter(CharSequence value, ComposableBlock innerTextField, Alignment3 labelPosition, ComposableBlock label,
            ComposableBlock placeholder, ComposableBlock leadingIcon, ComposableBlock trailingIcon, boolean singleLine, boolean enabled,
            ModifierScope interactionSource, ContentPadding contentPadding, FieldColors colors, ComposableBlock container, int changed,
            int changed1) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFieldUtilsKtKt.DecoratedTextField(value, innerTextField, labelPosition, label, placeholder, leadingIcon, trailingIcon, singleLine,
                enabled, interactionSource, contentPadding, colors, container, (UiComposer) composer, Flags.updateChanged(changed | 1),
                Flags.updateChanged(changed1));
        return Unit.INSTANCE;
    }
}
