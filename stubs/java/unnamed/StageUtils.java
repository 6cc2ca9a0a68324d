package unnamed;

// Stand-in for Compose runtime's collectAsState (the name also carries an app stage helper).
public final class StageUtils {
    private StageUtils() {}

    public static ObservableState collectAsState(Object flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }

    // The game stage's video and control regions (app code).
    public static TouchStageReferences computeStage(double width, double height, ScreenMode mode, double aspect, double barHeight,
            double insetStart, double insetEnd, double insetTop) {
        return GameScreenParts.stage(width, height, mode, aspect, barHeight, insetStart, insetEnd, insetTop);
    }
}
