// Stand-in for the restart lambda of ComposeLayoutKt.composeLayout (BasicTextField).
package unnamed;

public class ComposeLayoutRestart implements ActionCallback2 {
    final Object[] args;
    final int changed, defaults;

    public ComposeLayoutRestart(String text, ValueTransform onValueChange, Alignment3 modifier, boolean enabled, TextAppearance textStyle,
            KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines,
            ItemEqualityChecker visualTransformation, ValueTransform onTextLayout, EventChannelHolder interactionSource,
            SolidColor cursorBrush, Defaults3 decorationBox, int changed, int defaults) {
        this.args = new Object[] {text, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox};
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Object[] a = args;
        ComposeLayoutKt.composeLayout((String) a[0], (ValueTransform) a[1], (Alignment3) a[2], (Boolean) a[3], (TextAppearance) a[4],
                (KeyboardConfig) a[5], (KeyboardActionSet) a[6], (Boolean) a[7], (Integer) a[8], (Integer) a[9],
                (ItemEqualityChecker) a[10], (ValueTransform) a[11], (EventChannelHolder) a[12], (SolidColor) a[13],
                (Defaults3) a[14], (Composer) composer, Flags.updateChanged(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
