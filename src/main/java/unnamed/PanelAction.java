/*
 * Closes the control panel once the user answers it: the panel target flag and playback info are
 * cleared first, and the emulator session resumes only when the answer is exactly Boolean.TRUE.
 */
package unnamed;

/** Kind 15: the control panel's result: the panel closes, and the game resumes when told TRUE. */
public final class PanelAction implements ValueTransform {
    public final EmulatorSession session;
    public final MutableState playbackInfo;
    public final MutableState panelTarget;
    public final byte kind;

    public PanelAction(EmulatorSession session, MutableState playbackInfo, MutableState panelTarget, byte kind) {
        this.session = session;
        this.playbackInfo = playbackInfo;
        this.panelTarget = panelTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resume) {
        panelTarget.setValue(Boolean.FALSE);
        playbackInfo.setValue(null);
        // A null or FALSE answer, or any non-Boolean, still closes the panel but leaves the
        // session as it is.
        if (Boolean.TRUE.equals(resume)) {
            session.resume();
        }
        return Unit.INSTANCE;
    }
}
