/*
 * Implements a suspend action whose invoke() dispatches on the opcode byte, applying the stored
 * target to the invocation argument. The branches start stylus handwriting, reset a presentation
 * controller, update an overlay's surface size, push a float into a sink, or process a new room
 * state for a hosting manager. The room-state branch changes several shared flows and the
 * controller's lock, so the order of its steps matters.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.UUID;

public final class ActionTask implements SuspendAction {
    public final byte opcode;
    public final Object target;

    public ActionTask(Object obj, byte b) {
        this.opcode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Child child) {
        byte b = this.opcode;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                StateHolder2 stateHolder2 = (StateHolder2) obj2;
                // startStylusHandwriting is only called on API level 34 and above; on older
                // devices this branch does nothing and still returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    stateHolder2.getInputMethodManager().startStylusHandwriting((View) stateHolder2.primary);
                }
                return Unit.INSTANCE;
            case 1:
                ((PresentationController) obj2).reset();
                return Unit.INSTANCE;
            case 2:
                ((OverlayPresentation) obj2).updateSurfaceSize();
                return Unit.INSTANCE;
            case 3:
                RoomState hostingState = (RoomState) obj;
                HostingManager hostingManager = (HostingManager) obj2;
                MutableStateFlow mutableStateFlow = hostingManager.roomStateFlow;
                ImportInbox2 importInbox2 = hostingManager.controller;
                // The previous state must be read before updateState below replaces it, because
                // the session-id comparison needs the old value.
                RoomState hostingState2 = (RoomState) mutableStateFlow.getValue();
                UUID uuid = hostingState2.sessionId;
                UUID uuid2 = hostingState.sessionId;
                RoomStatusKind hostingStatus = hostingState.status;
                // The controller's lock is released whenever the new state belongs to a different
                // session or is no longer HOSTING.
                if (!Equality.areEqual(uuid, uuid2) || hostingStatus != RoomStatusKind.HOSTING) {
                    importInbox2.lock.unlock();
                }
                mutableStateFlow.updateState(null, hostingState);
                // The manager's members are diffed against the new state; the boolean passed is
                // true only while in the foreground with no stop pending. Each resulting event
                // posts one toast, chosen by left, joined as spectator or joined, and triggers one
                // vibration if enabled.
                for (LanHostMembershipEvent lanHostMembershipEvent : (List<LanHostMembershipEvent>) hostingManager.roomEvents.diffMembers(hostingState, hostingManager.inForeground && !hostingManager.pendingStop)) {
                    Toaster toaster = hostingManager.eventChannel;
                    toaster.post(new ToastMessage(lanHostMembershipEvent.nickname, !lanHostMembershipEvent.joined ? 2131296391 : lanHostMembershipEvent.spectator ? 2131296392 : 2131296390));
                    importInbox2.storage.vibrateIfEnabled();
                }
                if (hostingStatus == RoomStatusKind.ENDED) {
                    RoomFailure hostingError = hostingState.failure;
                    // Once hosting has ended, the message is shown unless a stop was requested and
                    // the failure has neither message nor cause.
                    if (!hostingManager.pendingStop || (hostingError != null ? hostingError.message : null) != null || (hostingError != null ? hostingError.cause : null) != null) {
                        MutableStateFlow mutableStateFlow3 = hostingManager.pendingRoomFlow;
                        mutableStateFlow3.updateState(null, new Integer(2131296394));
                    }
                }
                // Any status other than IDLE resets the background flag to false.
                if (hostingStatus != RoomStatusKind.IDLE) {
                    hostingManager.backgroundFlag.updateState(null, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a Number; it is narrowed to float before being stored in
                // the sink.
                float fFloatValue = ((Number) obj).floatValue();
                ((FloatSink) obj2).sink.setValue(fFloatValue);
                return Unit.INSTANCE;
        }
    }
}
