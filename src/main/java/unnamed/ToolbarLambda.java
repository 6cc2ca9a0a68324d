/*
 * Composable content for two toolbar slots, chosen by the mode byte. Both modes remember a
 * ToolbarSupplier for the controller and state, then pass it to showSurface. Mode 0 builds the
 * supplier with byte 4 and START alignment; any other mode uses byte 0 and END alignment.
 */
package unnamed;

public final class ToolbarLambda implements ActionCallback2 {
    public final byte mode;
    public final PlaybackController store;
    public final MutableState scope;

    public ToolbarLambda(PlaybackController playbackController, MutableState mutableState, byte b2) {
        this.mode = b2;
        this.store = playbackController;
        this.scope = mutableState;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.mode;
        PlaybackController playbackController = this.store;
        MutableState mutableState = this.scope;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body can be skipped only when the low two bits equal exactly 2, meaning bit
                // 1 is set and bit 0 is clear.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    boolean zChanged = composer.changedInstance(playbackController);
                    Object objRememberedValue = composer.rememberedValue();
                    // The supplier is rebuilt only when the controller instance changes. A
                    // different MutableState on its own keeps the old supplier.
                    if (zChanged || objRememberedValue == ComposerSentinels.EMPTY) {
                        objRememberedValue = new ToolbarSupplier(playbackController, mutableState, (byte) 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ContextKt.showSurface((ValueSupplier) objRememberedValue, null, false, null, null, null, IntMath.START, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same as mode 0 apart from the supplier mode byte and END alignment.
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    boolean zChanged2 = composer2.changedInstance(playbackController);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerSentinels.EMPTY) {
                        objRememberedValue2 = new ToolbarSupplier(playbackController, mutableState, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ContextKt.showSurface((ValueSupplier) objRememberedValue2, null, false, null, null, null, IntMath.END, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
