/*
 * Re-runs SettingsScreens.SettingsItem with the label, action, click handler and change flags it
 * captured, passing the composer it is invoked with.
 */
package unnamed;

/** Restart lambda of SettingsScreens.SettingsItem. */
public final class SettingsItemCallback implements ActionCallback2 {
    public final String label;
    public final PendingAction action;
    public final ValueSupplier onClick;
    public final int changed;
    public final byte kind;

    public SettingsItemCallback(String label, PendingAction action, ValueSupplier onClick, int changed, byte kind) {
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get their lowest bit set before Flags.updateChangedFlags converts them,
        // and the second argument is not read.
        SettingsScreens.SettingsItem(label, action, onClick, (ComposeContext) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
