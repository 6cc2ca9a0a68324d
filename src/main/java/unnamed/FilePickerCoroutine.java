/*
 * A coroutine body with two kinds, set by the constructor used. Kind 0 launches the system file
 * picker or settles a picker ticket; kind 1 shows a toast with device counts and clears the
 * pending entry. create copies every field into a fresh instance bound to the new continuation,
 * and invoke runs that copy's invokeSuspend once and returns Unit. Neither kind suspends: each
 * reads the current state values once, then acts or returns.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.taldelix.nova.MainActivity;

import java.util.UUID;

public final class FilePickerCoroutine extends SuspendLambda implements ActionCallback2 {
    public final EmulatorSession request;
    public final PipController identity;
    public final MainActivity activity;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final Object extra;
    public final byte kind;

    public FilePickerCoroutine(PipController identity, EmulatorSession request, StateInfo deviceModel,
                               MainActivity activity, MutableState stateA, MutableState stateB,
                               MutableState stateC, MutableState stateD, Child cont) {
        super(2, cont);
        this.kind = 1;
        this.identity = identity;
        this.request = request;
        // extra holds a StateInfo for kind 1 and a MutableState for kind 0. Both create and
        // invokeSuspend cast it according to kind.
        this.extra = deviceModel;
        this.activity = activity;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    public FilePickerCoroutine(MainActivity activity, PipController identity, EmulatorSession request,
                               MutableState stateA, MutableState stateB, MutableState stateC,
                               MutableState stateD, MutableState extra, Child cont) {
        super(2, cont);
        this.kind = 0;
        this.activity = activity;
        this.identity = identity;
        this.request = request;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.extra = extra;
    }

    @Override
    public final Child create(Child continuation, Object receiver) {
        byte t = this.kind;
        Object u = this.extra;
        // Kind 0 must go through the second constructor and every other kind through the first,
        // because each constructor fixes kind and the cast of extra has to match it.
        switch (t) {
            case 0:
                return new FilePickerCoroutine(this.activity, this.identity, this.request, this.stateA, this.stateB, this.stateC, this.stateD, (MutableState) u, continuation);
            default:
                StateInfo deviceModel = (StateInfo) u;
                return new FilePickerCoroutine(this.identity, this.request, deviceModel, this.activity, this.stateA, this.stateB, this.stateC, this.stateD, continuation);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        byte matchValue = this.kind;
        Unit baseUnit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Child cont = (Child) continuation;
        // Both branches do the same thing: a new instance runs once, its return value is dropped,
        // and invoke yields Unit.
        switch (matchValue) {
            case 0:
                ((FilePickerCoroutine) this.create(cont, scope)).invokeSuspend(baseUnit);
                return baseUnit;
            default:
                ((FilePickerCoroutine) this.create(cont, scope)).invokeSuspend(baseUnit);
                return baseUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        switch (this.kind) {
            case 0: {
                Unit result = Unit.INSTANCE;
                // throwOnFailure rethrows a failed incoming result before any state is read.
                ResultKt.throwOnFailure(coroutineScope);
                int requestCode = MainActivity.requestCode;
                AppPickerTicket currentTicket = (AppPickerTicket) this.stateA.getValue();
                // All six guards must hold: a ticket exists, it belongs to this activity's window,
                // the controller is active, stateB is false, the activity is active and the
                // lifecycle is at least RESUMED. If any guard fails, nothing happens and Unit is
                // returned.
                if (currentTicket != null
                        && Equality.areEqual(currentTicket.window, this.activity.getWindowId())
                        && this.identity.isActive()
                        && !(Boolean) this.stateB.getValue()
                        && (Boolean) this.activity.activeState.getValue()
                        && ((LifecycleState) this.stateC.getValue()).compareTo(LifecycleState.RESUMED) >= 0) {
                    Navigator queue = this.activity.getGraph().navigator;
                    EmulatorSession session = this.request;
                    UUID sessionId = null;
                    UUID currentSessionId = session != null ? session.sessionId : null;
                    boolean blocked = (Boolean) this.stateD.getValue();
                    // This getClass() call and the ones below act only as null checks; each throws
                    // NullPointerException if the navigator is null.
                    queue.getClass();
                    // A blocked state, or a ticket from another session, sends control to the else
                    // branch. That branch drops the ticket only if it is still the stored one.
                    if (!blocked && Equality.areEqual(currentTicket.gameSession, currentSessionId)) {
                        // Ordinal 0 may launch the picker, ordinal 1 does nothing, ordinal 2
                        // clears the ticket and may resume the game, and any higher ordinal
                        // reaches throwUnsupported.
                        int ordinal = currentTicket.phase.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    if (!(Boolean) ((MutableState) this.extra).getValue()) {
                                        Navigator pending = this.activity.getGraph().navigator;
                                        pending.getClass();
                                        // compareAndSet clears the ticket only if no other update
                                        // has replaced it, so only one run with this ticket goes
                                        // on to the resume check.
                                        if (((MutableFlow) pending.pickerTicket).compareAndSet(currentTicket, null)) {
                                            Navigator returned = this.activity.getGraph().navigator;
                                            EmulatorSession returnedSession = this.request;
                                            if (returnedSession != null) {
                                                sessionId = returnedSession.sessionId;
                                            }
                                            returned.getClass();
                                            // The game is resumed only for a ready, returned
                                            // ticket of the same session while it is paused.
                                            if (currentTicket.phase == PickerPhase.RETURNED && currentTicket.resumeGame) {
                                                UUID ticketSession = currentTicket.gameSession;
                                                if (ticketSession != null && ticketSession.equals(sessionId)) {
                                                    EmulatorSession overlaySession = this.request;
                                                    if (overlaySession != null) {
                                                        // A null paused state, or one holding false, leaves
                                                        // the game as it is.
                                                        ns1 overlay = overlaySession.pausedState;
                                                        if (overlay != null && (Boolean) overlay.getValue()) {
                                                            EmulatorSession refreshSession = this.request;
                                                            if (refreshSession != null) {
                                                                refreshSession.resume();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // If throwUnsupported returns, invokeSuspend returns null
                                    // instead of Unit.
                                    ItemEqualityChecker.throwUnsupported();
                                    result = null;
                                }
                            }
                        } else if (!(Boolean) ((MutableState) this.extra).getValue()
                                && this.activity.getGraph().pendingState == null) {
                            // Ordinal 0 gets here only when extra is false and the graph has no
                            // pending state. If either is set, the ticket stays pending for a
                            // later run.
                            Navigator pending = this.activity.getGraph().navigator;
                            pending.getClass();
                            // Moving the ticket from PENDING to LAUNCHED with compareAndSet claims
                            // it. A second run with the same ticket fails the swap and does not
                            // open another picker.
                            if (currentTicket.phase == PickerPhase.PENDING
                                    && ((MutableFlow) pending.pickerTicket).compareAndSet(currentTicket,
                                    AppPickerTicket.withPhase(currentTicket, PickerPhase.LAUNCHED))) {
                                MainActivity mainActivity = this.activity;
                                // pickerCommandId is set before launching so the result can be
                                // matched to this request.
                                mainActivity.pickerCommandId = currentTicket.id;
                                try {
                                    mainActivity.resultLauncher.launch(new String[]{"*/*"});
                                } catch (RuntimeException e) {
                                    // Only ActivityNotFoundException and SecurityException are
                                    // handled here; any other runtime exception propagates out of
                                    // invokeSuspend.
                                    if (!(e instanceof ActivityNotFoundException)
                                            && !(e instanceof SecurityException)) {
                                        throw e;
                                    }
                                    Log.w("NovaCommands",
                                            "\u7cfb\u7edf\u6587\u4ef6\u9009\u62e9\u5668\u4e0d\u53ef\u7528 ["
                                            + e.getClass().getSimpleName() + "]");
                                    Context context = this.activity;
                                    // A duration of 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(context, context.getString(2131296306), 0).show();
                                    // Releasing the ticket and clearing pickerCommandId lets a
                                    // later request launch again.
                                    this.activity.getGraph().navigator.release(currentTicket.id);
                                    this.activity.pickerCommandId = null;
                                }
                            }
                        }
                    } else {
                        ((MutableFlow) this.activity.getGraph().navigator.pickerTicket).compareAndSet(currentTicket, null);
                    }
                }
                // result is still Unit on every path except the unsupported ordinal.
                return result;
            }
            default: {
                MainActivity mainActivity = this.activity;
                StateInfo deviceModel = (StateInfo) this.extra;
                ResultKt.throwOnFailure(coroutineScope);
                PipController pip = this.identity;
                // Kind 1 acts only while the controller is active and there is no session.
                if (pip.isActive() && this.request == null) {
                    int requestCode = MainActivity.requestCode;
                    // Every flag state must be false, and deviceModel must be non-null with zero
                    // tertiary and secondary counts. For example, primaryCount 3 with both other
                    // counts zero passes, and 3, 0, 0 are formatted into the message.
                    if (!(Boolean) this.stateA.getValue() && !(Boolean) this.stateB.getValue()
                            && !(Boolean) this.stateC.getValue() && !(Boolean) this.stateD.getValue()
                            && deviceModel != null && deviceModel.tertiaryCount == 0
                            && deviceModel.secondaryCount == 0) {
                        // The previous toast is cancelled so toasts do not stack. The new one is
                        // kept in toast for the next cancel.
                        Toast toast = mainActivity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Object[] formatArgs = new Object[3];
                        formatArgs[0] = Integer.valueOf(deviceModel.primaryCount);
                        formatArgs[1] = Integer.valueOf(0);
                        formatArgs[2] = Integer.valueOf(0);
                        Toast shown = Toast.makeText(mainActivity, mainActivity.getString(2131296344, formatArgs), 0);
                        shown.show();
                        mainActivity.toast = shown;
                        if (pip.isActive()) {
                            // clearPending runs only if the controller is still active after the
                            // toast, and it receives the same deviceModel whose count was shown.
                            mainActivity.getGraph().clearPending(deviceModel);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
