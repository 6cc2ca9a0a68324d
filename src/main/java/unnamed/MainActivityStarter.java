package unnamed;

import android.content.ActivityNotFoundException;
import android.util.Log;

import cn.taldelix.nova.MainActivity;

/**
 * Kind 1, launched on the window's lifecycle scope: opens the ROM picker whenever a picker ticket
 * for this window appears (once per ticket, also across a recreation, by pickerCommandId).
 */
public final class MainActivityStarter extends SuspendLambda implements ActionCallback2, FlowCollector {
    public final MainActivity activity;
    public final PipController pip;
    public final byte kind;
    public int label;

    public MainActivityStarter(MainActivity activity, PipController pip, Child completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.pip = pip;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new MainActivityStarter(activity, pip, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MainActivityStarter) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Collecting a state flow never ends; the scope's cancellation stops it.
            Object r = new ReadOnlyStateFlow(activity.getGraph().navigator.pickerTicket).collect(this, this);
            if (r == SuspendMarkers.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object handle(Object value, Child continuation) {
        AppPickerTicket ticket = (AppPickerTicket) value;
        if (ticket == null || !pip.isActive() || !ticket.window.equals(activity.getWindowId())
                || ticket.id.equals(activity.pickerCommandId)) {
            return Unit.INSTANCE;
        }
        activity.pickerCommandId = ticket.id;
        try {
            activity.resultLauncher.launch(null);
        } catch (ActivityNotFoundException e) {
            Log.w("NovaImport", "没有可用的文件选择器");
            activity.pickerCommandId = null;
            activity.getGraph().navigator.pickerTicket.compareAndSet(ticket, null);
        }
        return Unit.INSTANCE;
    }
}
