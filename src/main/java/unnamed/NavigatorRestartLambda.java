/*
 * Keeps the navigator and changed flags LicenseScreens.backButton was called with, so that the
 * about page's back button can be composed again with the same input.
 */
package unnamed;

/** Restart lambda of LicenseScreens.backButton (the about page). */
public final class NavigatorRestartLambda implements ActionCallback2 {
    public final DelimitedStringList navigator;
    public final int changed;
    public final byte kind;

    public NavigatorRestartLambda(DelimitedStringList navigator, int changed, byte kind) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to ComposableGroup, and bit 0 of changed is set before
        // Flags.updateChangedFlags.
        LicenseScreens.backButton(navigator, (ComposableGroup) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
