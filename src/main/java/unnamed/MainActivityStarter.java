package unnamed;

import android.widget.Toast;

import cn.taldelix.nova.MainActivity;

/**
 * Kind 1, launched on the window's lifecycle scope: the main window shows each new message of the
 * importer (a string resource with its count) as a toast. The picker tickets are FilePickerCoroutine's.
 */
public final class MainActivityStarter extends SuspendLambda implements ActionCallback2, FlowCollector {
    public final MainActivity activity;
    public final PipController pip;
    public final byte kind;
    public int label;
    public java.util.UUID shown;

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
            Object r = activity.getGraph().pickerFlow.collect(this, this);
            if (r == SuspendMarkers.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object handle(Object value, Child continuation) {
        ImportMessage message = (ImportMessage) value;
        if (message == null || !pip.isActive() || !Equality.areEqual(activity.getWindowId(), NoneState.MAIN_ID)
                || message.id.equals(shown)) {
            return Unit.INSTANCE;
        }
        shown = message.id;
        if (activity.toast != null) {
            activity.toast.cancel();
        }
        activity.toast = Toast.makeText(activity, activity.getString(message.messageRes, message.count), Toast.LENGTH_LONG);
        activity.toast.show();
        return Unit.INSTANCE;
    }
}
