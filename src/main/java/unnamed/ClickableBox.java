/*
 * Holds the arguments for one SocketUtils.render call and replays them with the Composer passed to
 * invoke. The superclass is given arity 2, matching invoke's two arguments. The second argument is
 * only unboxed as a number and otherwise ignored.
 */
package unnamed;

/**
 * 保存渲染参数，在 invoke 中补全标志位后调用 SocketUtils.render。
 */
public final class ClickableBox extends LambdaBase implements ActionCallback2 {

    public final boolean enabled;
    public final Alignment3 modifier;
    public final BoxColors colors;
    public final BoxShape shape;
    public final String label;
    public final Defaults3 content;
    public final int flags;

    public ClickableBox(boolean enabled, Alignment3 modifier, BoxColors colors,
                        BoxShape shape, String label, Defaults3 content, int flags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object o2) {
        Composer c = (Composer) composer;
        ((Number) o2).intValue();
        // Bit 0 is forced on in the saved flags before RecomposeFlags.update derives the change
        // mask passed to render.
        int changed2 = RecomposeFlags.update(flags | 1);
        SocketUtils.render(enabled, modifier, colors, shape, label, content, c, changed2);
        return Unit.INSTANCE;
    }
}
