package unnamed;

/**
 * Launched blocks of the LAN room screen, by kind. 14: watches the host's phase for the model,
 * clearing starting once the host is up or gone (a failure also shows the busy message).
 */
public final class SuspendTask implements ActionCallback2 {
    public final Object first, second, continuation;
    public final byte kind;

    public SuspendTask(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 14) {
            throw new IllegalStateException("SuspendTask kind " + kind);
        }
        LanHostController host = (LanHostController) first;
        LanHostRoomModel model = (LanHostRoomModel) second;
        host.watchers.add(new ValueTransform() {
            @Override
            public Object invoke(Object status) {
                LanHostPhase phase = ((LanHostStatus) status).phase;
                if (phase == LanHostPhase.HOSTING || phase == LanHostPhase.STOPPED || phase == LanHostPhase.FAILED) {
                    model.starting.setValue(Boolean.FALSE);
                }
                if (phase == LanHostPhase.FAILED && !model.cancelled) {
                    model.errorMessage.setValue(Integer.valueOf(2131296394));
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
