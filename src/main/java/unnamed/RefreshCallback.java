package unnamed;

/**
 * Runs a control panel action (a ValueSupplier) while the game screen may act on its game and no
 * layout is edited, with the keyboard hidden first.
 */
public final class RefreshCallback implements ValueTransform {
    public final EmulatorSession session;
    public final fm2 keyboard;
    public final ValueSupplier ownsGame;
    public final ImportInbox2 link;
    public final boolean minimized;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState editingLayout;

    public RefreshCallback(EmulatorSession session, fm2 keyboard, ValueSupplier ownsGame, ImportInbox2 link, boolean minimized,
            LifecycleOwner lifecycleOwner, MutableState editingLayout) {
        this.session = session;
        this.keyboard = keyboard;
        this.ownsGame = ownsGame;
        this.link = link;
        this.minimized = minimized;
        this.lifecycleOwner = lifecycleOwner;
        this.editingLayout = editingLayout;
    }

    @Override
    public Object invoke(Object action) {
        if (GameScreenParts.canAct(ownsGame, link, session, minimized, lifecycleOwner) && !Shared.isTrue(editingLayout)) {
            keyboard.b();
            ((ValueSupplier) action).invoke();
        }
        return Unit.INSTANCE;
    }
}
