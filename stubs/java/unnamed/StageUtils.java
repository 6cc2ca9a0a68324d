package unnamed;

// Stand-in for Compose runtime's collectAsState (the name also carries an app stage helper).
public final class StageUtils {
    private StageUtils() {}

    public static ObservableState collectAsState(Object flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }
}
