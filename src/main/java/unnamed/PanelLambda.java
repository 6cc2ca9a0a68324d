package unnamed;

import cn.taldelix.nova.MainActivity;

/** Kind 2: recomposes MainActivity.drawGamePanel with the arguments of its last run. */
public final class PanelLambda implements ActionCallback2 {
    public final MainActivity activity;
    public final EmulatorSession session;
    public final boolean active;
    public final int flags;
    public final byte kind;

    public PanelLambda(MainActivity activity, EmulatorSession session, boolean active, int flags, byte kind) {
        this.activity = activity;
        this.session = session;
        this.active = active;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 forces the body to run again.
        activity.drawGamePanel(session, active, (UiComposer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
