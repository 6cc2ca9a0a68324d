package unnamed;

/** The library settings the list reads (R8 name): w the sort order, y the swipe-left (end to start) and A the swipe-right action. */
public final class w12 extends SettingsStore {
    public final ReadOnlyStateFlow w;
    public final ReadOnlyStateFlow y;
    public final ReadOnlyStateFlow A;

    public w12(Settings settings) {
        super(settings);
        w = settings.sortOrderState;
        y = settings.swipeLeftState;
        A = settings.swipeRightState;
    }
}
