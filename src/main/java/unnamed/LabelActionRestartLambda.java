/*
 * A callback that calls LicenseScreens.sectionHeader again with the title, trailing block and
 * changed flags captured from the first call. Its second argument is ignored.
 */
package unnamed;

/** Restart lambda of LicenseScreens.sectionHeader. */
public final class LabelActionRestartLambda implements ActionCallback2 {
    public final String title;
    public final FrameTask trailing;
    public final int changed;
    public final byte kind;

    public LabelActionRestartLambda(String title, FrameTask trailing, int changed, byte kind) {
        this.title = title;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the captured flags, whatever they held, before they go through
        // Flags.updateChangedFlags.
        LicenseScreens.sectionHeader(title, trailing, (ComposableGroup) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
