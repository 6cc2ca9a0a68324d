package unnamed;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.taldelix.nova.MainActivity;

/**
 * The messages the window manager queues (ImportInbox2.lock, by string id) shown by a window as
 * toasts, the oldest first; the window keeps its toast to cancel it when it goes.
 */
public final class WindowMessages {
    private WindowMessages() {}

    public static void show(MainActivity activity, UiComposer composer) {
        StateHolder2 queue = activity.getGraph().lock;
        List messages = (List) Constraints3.collectAsState(queue.secondary, composer).getValue();
        if (!messages.isEmpty()) {
            SocketUtils.runEffect((kotlin.jvm.functions.Function0<Object>) () -> {
                showNext(activity, queue);
                return Unit.INSTANCE;
            }, composer);
        }
    }

    static void showNext(MainActivity activity, StateHolder2 queue) {
        IndexedItem message;
        synchronized (queue) {
            List value = (List) ((MutableStateFlow) queue.primary).getValue();
            if (value.isEmpty()) {
                return;
            }
            message = (IndexedItem) value.get(0);
            ((MutableStateFlow) queue.primary).setValue(null, new ArrayList(value.subList(1, value.size())));
        }
        if (activity.toast != null) {
            activity.toast.cancel();
        }
        activity.toast = Toast.makeText(activity, activity.getString(message.id), Toast.LENGTH_LONG);
        activity.toast.show();
    }
}
