// Stand-in for the restart lambda of TextFieldUtilsKt.kt's StyledContent.
package unnamed;

public final class StyledContentRestarter implements ActionCallback2 {
    final long color;
    final ae2 style;
    final ComposableBlock content;
    final int changed;

    public StyledContentRestarter(long color, ae2 style, ComposableBlock content, int changed) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFieldUtilsKtKt.StyledContent(color, style, content, (UiComposer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
