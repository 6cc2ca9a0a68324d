/*
 * Composes the video page rows in a fixed order: FPS, then picture-in-picture only when hasPip, a
 * divider, display mode, another divider and scaling. Each row invokes a ComposeCaseLambda with
 * that row's state and case number 0 to 3.
 */
package unnamed;

/**
 * Body of the "video" page: show FPS, picture-in-picture (only where the device has it), display
 * mode and scaling, each row a ComposeCaseLambda case.
 */
public final class PipContent implements Function3 {
    public final boolean hasPip;
    public final ImportInbox2 game;
    public final ValueState showFps;
    public final ValueState pictureInPicture;
    public final ValueState displayMode;
    public final ValueState scaling;

    public PipContent(boolean hasPip, ImportInbox2 game, ValueState showFps, ValueState pictureInPicture, ValueState displayMode, ValueState scaling) {
        this.hasPip = hasPip;
        this.game = game;
        this.showFps = showFps;
        this.pictureInPicture = pictureInPicture;
        this.displayMode = displayMode;
        this.scaling = scaling;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Each state is cast to ValueHolder2, so a ValueState that is not one fails with
        // ClassCastException.
        new ComposeCaseLambda(game, (ValueHolder2) showFps, (byte) 0).invoke(scope, c, 0);
        // Both branches open a replace group, with distinct keys -1004 and -1005, so the composer
        // can tell the two layouts apart when hasPip changes; the empty group keeps the group
        // structure balanced.
        if (hasPip) {
            c.startReplaceGroup(-1004);
            new ComposeCaseLambda(game, (ValueHolder2) pictureInPicture, (byte) 1).invoke(scope, c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1005);
            c.endReplaceGroup();
        }
        SettingsRows.divider(0, c);
        new ComposeCaseLambda(game, (ValueHolder2) displayMode, (byte) 2).invoke(scope, c, 0);
        SettingsRows.divider(0, c);
        new ComposeCaseLambda(game, (ValueHolder2) scaling, (byte) 3).invoke(scope, c, 0);
        return Unit.INSTANCE;
    }
}
