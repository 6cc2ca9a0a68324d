package unnamed;

// Stand-in for Compose runtime's StateFlow.collectAsState (R8 name).
public final class vr1 {
    private vr1() {}

    public static ObservableState g(Object flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }
}
