package unnamed;

/**
 * The game screen's control panel (the in-game menu) while it is open. A placeholder until the
 * in-game menu is written: it offers to resume the game and to leave it.
 */
final class ControlPanel {
    private ControlPanel() {}

    static void show(EmulatorSession session, PlaybackInfo info, ValueTransform onSelect, ValueSupplier onExit, Composer c) {
        LibraryUi.column((k, ch) -> {
            LibraryUi.button(LibraryUi.str(R.string.game_resume, k), GameScreenParts.supplier(() -> onSelect.invoke(Boolean.TRUE)), k);
            LibraryUi.button(LibraryUi.str(R.string.input_shortcut_exit, k), onExit, k);
            return Unit.INSTANCE;
        }, c);
    }
}
