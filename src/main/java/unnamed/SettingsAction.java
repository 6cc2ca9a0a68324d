/*
 * Composable body that draws two switch rows; each reads its current value from a state and writes
 * changes through a SettingLambda, kind 1 for mixing and kind 5 for video, so a toggle updates
 * both the flow and the stored preference.
 */
package unnamed;

/** The settings root's audio and LAN rows: mixing with other apps' audio, and video as a LAN guest. */
public final class SettingsAction implements Function3 {
    public final DelimitedStringList stack;
    public final ImportInbox2 game;
    public final State mixWithOthers;

    public SettingsAction(DelimitedStringList stack, ImportInbox2 game, State mixWithOthers) {
        this.stack = stack;
        this.game = game;
        this.mixWithOthers = mixWithOthers;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        SettingsRows.switchRow(TextFieldUtilsKt.getStringRes(R.string.settings_audio_mix, c), (Boolean) mixWithOthers.getValue(), false,
                new SettingLambda(game, (byte) 1), c, 0, 4);
        // The video toggle observes its own state here through rememberState, while the caller
        // passes in the mixing toggle's state.
        ObservableState wantsVideo = Constraints3.rememberState(game.preferences.settings.wantsVideoState, c);
        SettingsRows.switchRow(TextFieldUtilsKt.getStringRes(R.string.settings_lan_wants_video, c), (Boolean) wantsVideo.getValue(), false,
                new SettingLambda(game, (byte) 5), c, 0, 4);
        return Unit.INSTANCE;
    }
}
