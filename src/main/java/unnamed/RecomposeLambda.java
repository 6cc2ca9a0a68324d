/*
 * Recompose callback that runs MainActivity.drawMainContent again with the composer it is given
 * and the flags saved from the last run.
 */
package unnamed;

import cn.taldelix.nova.MainActivity;

/** Kind 27: recomposes MainActivity.drawMainContent with the flags of its last run. */
public final class RecomposeLambda implements ActionCallback2 {
    public final MainActivity activity;
    public final int flags;
    public final byte kind;

    public RecomposeLambda(MainActivity activity, int flags, byte kind) {
        this.activity = activity;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags, so 4 becomes 5; the changed argument is not read.
        activity.drawMainContent(flags | 1, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
