/*
 * Captures every argument of one LayoutNodeUtils.render call so the call can be replayed with the
 * composer passed in. The visibility int becomes a boolean on the way in and 1 or 0 again on the
 * way out.
 */
package unnamed;

public final class TextFieldParams implements ActionCallback2 {

    public final String title;
    public final ValueTransform style;
    public final Alignment3 modifier;
    public final boolean enabled;
    public final TextAppearance textStyle;
    public final ActionCallback2 startContent;
    public final ActionCallback2 endContent;
    public final ActionCallback2 topContent;
    public final ActionCallback2 bottomContent;
    public final ItemEqualityChecker shape;
    public final FieldColors colors;
    public final FieldElevation elevation;
    public final boolean checked;
    public final int maxLines;
    public final boolean visible;
    public final FieldInteraction interactionSource;
    public final FieldKeyboardOptions keyboardOptions;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextFieldParams(String title, ValueTransform style, Alignment3 modifier, boolean enabled, TextAppearance textStyle, ActionCallback2 startContent, ActionCallback2 endContent, ActionCallback2 topContent, ActionCallback2 bottomContent, ItemEqualityChecker shape, FieldColors colors, FieldElevation elevation, boolean checked, int maxLines, int visible, FieldInteraction interactionSource, FieldKeyboardOptions keyboardOptions, int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.startContent = startContent;
        this.endContent = endContent;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.checked = checked;
        this.maxLines = maxLines;
        // Any non-zero value counts as visible, so 2 is stored as true and later passed on as 1.
        this.visible = (visible != 0);
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        tf0 $composer = (tf0) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first changed mask gets bit 0 forced on before Flags.updateChanged; the second
        // mask goes through updateChanged as stored. defaultFlags is passed untouched, and the
        // changed argument is only unboxed.
        LayoutNodeUtils.render(this.title, this.style, this.modifier, this.enabled, this.textStyle, this.startContent, this.endContent, this.topContent, this.bottomContent, this.shape, this.colors, this.elevation, this.checked, this.maxLines, this.visible ? 1 : 0, this.interactionSource, this.keyboardOptions, $composer, Flags.updateChanged(this.changedFlags | 1), Flags.updateChanged(this.changedFlags2), this.defaultFlags);
        return hp2.a;
    }
}
