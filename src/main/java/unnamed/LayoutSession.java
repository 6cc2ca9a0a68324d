package unnamed;

/** An editing session of the touch-layout editor, as the repository checks edits against it. */
public final class LayoutSession extends DraftContext {
    public LayoutSession(byte target, ScreenMode screenMode, String gameSha256, long version) {
        super(target, screenMode, gameSha256, version);
    }
}
