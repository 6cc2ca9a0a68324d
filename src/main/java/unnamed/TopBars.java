package unnamed;

/** Top bar with a back button, as the external-display page calls it. */
public final class TopBars {
    private TopBars() {}

    public static void backTopBar(String title, Object onBack, boolean large, Object actions, UiComposer c, int changed, int defaults) {
        ScreenChrome.topBar(title, onBack, large, actions, c, changed, defaults);
    }
}
