package unnamed;

import java.util.UUID;

/** The LAN guest stage taking focus (kind 0): layout editing, if on, ends for the session it was made for. */
public final class FocusCallback implements ValueSupplier {
    public final PlaybackController controller;
    public final MutableState editing;
    public final MutableState sessionId;
    public final byte kind;

    public FocusCallback(PlaybackController controller, MutableState editing, MutableState sessionId, byte kind) {
        this.controller = controller;
        this.editing = editing;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Equality.areEqual((UUID) sessionId.getValue(), controller.sessionId.getValue())) {
            editing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
