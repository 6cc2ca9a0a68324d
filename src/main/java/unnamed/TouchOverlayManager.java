package unnamed;

/** Builds the answer to a layout read: what the session's save target shows, with the baselines a later save expects. */
public final class TouchOverlayManager {
    private TouchOverlayManager() {
    }

    /** load maps a TouchLayoutTarget to its LoadResult. A game's own layout wins over the console's unless it is missing. */
    public static RequestResult read(ReadSpec spec, ValueTransform load) {
        LayoutSession session = spec.session;
        LoadResult console = (LoadResult) load.invoke(session.consoleTarget);
        LoadResult game = session.gameTarget == null ? null : (LoadResult) load.invoke(session.gameTarget);
        TouchLayoutBaselines baselines = new TouchLayoutBaselines(TouchLayoutIo.source(session.consoleTarget, console),
                game == null ? null : TouchLayoutIo.source(session.gameTarget, game));
        LoadResult shown = game != null && !(game instanceof MissingResult) ? game : console;
        return new ReadError(spec.requestId, session, session.saveTarget(), (ValidationResult) shown, baselines);
    }
}
