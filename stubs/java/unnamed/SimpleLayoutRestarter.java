// Stand-in for the restart lambda of TextFieldUtilsKt.kt's SimpleLayout.
package unnamed;

public final class SimpleLayoutRestarter implements ActionCallback2 {
    final UiModifier modifier;
    final ComposableBlock content;
    final int changed;

    public SimpleLayoutRestarter(UiModifier modifier, ComposableBlock content, int changed, byte tag) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFieldUtilsKtKt.SimpleLayout(modifier, content, (UiComposer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
