package unnamed;

/** The main window's selected tab: 0 the library, 1 the settings. */
public final class TabState extends dm1 {
    public TabState(int index) {
        super(index);
    }

    public final int currentIndex() {
        return ((Number) getValue()).intValue();
    }
}
