/*
 * Restart callback for the settings pages: invoke casts the composer, adjusts the stored changed
 * flags, and dispatches on kind to the matching SettingsScreens page with the same game and stack.
 */
package unnamed;

/** Restart lambda of the settings pages; kind picks the page recomposed with the same arguments. */
public final class ScopeBlock implements ActionCallback2 {
    public final byte kind;
    public final int changed;
    public final ImportInbox2 game;
    public final DelimitedStringList stack;

    public ScopeBlock(byte kind, int changed, ImportInbox2 game, DelimitedStringList stack) {
        this.kind = kind;
        this.changed = changed;
        this.game = game;
        this.stack = stack;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeContext c = (ComposeContext) composer;
        // The low bit is set on the stored flags before they are adjusted and handed to the page.
        int flags = Flags.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2: SettingsScreens.PadSettingsPage(game, stack, c, flags); break;
            case 3: SettingsScreens.SettingsRouter(game, stack, c, flags); break;
            case 4: SettingsScreens.ControllerSettings(game, stack, c, flags); break;
            case 5: SettingsScreens.PictureInPictureSettings(game, stack, c, flags); break;
            // Any kind other than 2 to 5, including 0 or 1, draws the language picker.
            default: SettingsScreens.LanguagePicker(game, stack, c, flags); break;
        }
        return Unit.INSTANCE;
    }
}
