/*
 * Redraws the pencil glyph on the given composer, setting bit 0 of the stored changed flags before
 * Flags.updateChangedFlags processes them.
 */
package unnamed;

/** Restart lambda of ToolbarIcons.PencilGlyph. */
public final class PencilGlyphBlock implements ActionCallback2 {
    public final int changed;

    public PencilGlyphBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ToolbarIcons.PencilGlyph(Flags.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
