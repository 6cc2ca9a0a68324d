package unnamed;

import java.util.Objects;

/**
 * What a layout edit works on: the machine model, the screen mode, the console's target and, when
 * the edit is for one game, that game's target. version counts the session's drafts.
 */
public class DraftContext implements CommitContext, QueryContext, RequestContext, AnchorPairSpec {
    public final byte target;
    /** The machine model again, under the name the template copy reads. */
    public final short model;
    public final ScreenMode screenMode;
    public final TouchLayoutTarget consoleTarget;
    public final TouchLayoutTarget gameTarget;
    public final long version;

    public DraftContext(byte target, ScreenMode screenMode) {
        this(target, screenMode, null, 0L);
    }

    public DraftContext(byte target, ScreenMode screenMode, String gameSha256, long version) {
        this.target = target;
        this.model = target;
        this.screenMode = screenMode;
        this.consoleTarget = new TouchLayoutTarget(target, TouchMode.of(screenMode), null);
        this.gameTarget = gameSha256 == null ? null : new TouchLayoutTarget(target, TouchMode.of(screenMode), gameSha256);
        this.version = version;
    }

    /** The layouts an edit of this context may save or derive from. */
    public final boolean owns(Object layoutTarget) {
        return layoutTarget != null && (layoutTarget.equals(consoleTarget) || layoutTarget.equals(gameTarget));
    }

    /** Where a save goes: the game's layout if there is one, else the console's. */
    public final TouchLayoutTarget saveTarget() {
        return gameTarget != null ? gameTarget : consoleTarget;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraftContext)) return false;
        DraftContext o = (DraftContext) other;
        return target == o.target && screenMode == o.screenMode && Objects.equals(gameTarget, o.gameTarget) && version == o.version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, screenMode, gameTarget, version);
    }

    @Override
    public String toString() {
        return "DraftContext(target=" + target + ", screenMode=" + screenMode + ", game=" + (gameTarget == null ? null : gameTarget.gameSha256) + ", version=" + version + ")";
    }
}
