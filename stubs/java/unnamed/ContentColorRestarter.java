// Stand-in for the restart lambda of TextFieldUtilsKt.kt's ProvideContentColor.
package unnamed;

public final class ContentColorRestarter implements ActionCallback2 {
    final long color;
    final ComposableBlock content;
    final int changed;

    public ContentColorRestarter(long color, ComposableBlock content, int changed) {
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFieldUtilsKtKt.ProvideContentColor(color, content, (UiComposer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
