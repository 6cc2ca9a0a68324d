package unnamed;

/** How the game screen presents the game: controls unless minimized, where only the video shows. */
public final class PresentationPlanner {
    private PresentationPlanner() {}

    public static GamePresentationPlan plan(boolean overlap, boolean minimized, boolean casting, boolean editing,
            VideoReference video, double aspect) {
        return new GamePresentationPlan(!minimized, null, minimized);
    }
}
