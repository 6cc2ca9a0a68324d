package unnamed;

/** Shared composable lambdas of the controls screen. */
public final class SharedComposables {
    /** The dialog's title slot: the name of the controls screen. */
    public static final ActionCallback2 screenSlot = new ActionCallback2() {
        @Override
        public Object invoke(Object c, Object changed) {
            ControlParts.label(ResourceStrings.getStringRes(2131296695, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }
    };

    private SharedComposables() {
    }
}
