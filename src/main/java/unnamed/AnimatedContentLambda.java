/*
 * Composable lambda that picks one of three theme values from the selected and expanded flags and
 * passes it with the color scheme to l32.a. It then renders the content through StateFactory.a
 * with the field a of the resulting HashSeeds value and a text style. When the composer says the
 * group can be skipped, it calls V() instead.
 */
package unnamed;

public final class AnimatedContentLambda implements ActionCallback2 {

    public final af1 themeState;

    public final boolean expanded;

    public final boolean selected;

    public final c62 colorScheme;

    public final ActionCallback2 content;

    public AnimatedContentLambda(af1 themeState, boolean expanded, boolean selected, c62 colorScheme, ActionCallback2 content) {
        this.themeState = themeState;
        this.expanded = expanded;
        this.selected = selected;
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tf0 composer = (tf0) obj;
        int changed = ((Number) obj2).intValue();
        // Work runs only when S accepts bit 0 of changed and whether the low two bits differ from
        // 2; otherwise V() skips the group.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ae2 textStyle = wo2.a(SocketUtils.x, composer);
            af1 state = this.themeState;
            // Selected and expanded picks state.b, selected but collapsed picks state.e, and
            // unselected picks state.g; the state that l32.a returns is read with getValue.
            StateFactory.a(((HashSeeds) l32.a(this.selected ? this.expanded ? state.b : state.e : state.g, this.colorScheme, composer).getValue()).a, textStyle, this.content, composer, 0);
        } else {
            composer.V();
        }
        return hp2.a;
    }
}
