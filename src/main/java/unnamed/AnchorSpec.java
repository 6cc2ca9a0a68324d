package unnamed;

import java.util.List;

import cn.taldelix.nova.MainActivity;

/**
 * Kind 1: the main window's picker result callback; the picked documents go to the import inbox
 * and the picker ticket of this window is marked returned (FilePickerCoroutine kind 0 takes it
 * from there). helper is what the callback was made for.
 */
public final class AnchorSpec implements ResultCallback {
    public final Object helper;
    public final byte kind;

    public AnchorSpec(Object helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) helper;
        activity.pickerCommandId = null;
        ImportInbox2 graph = activity.getGraph();
        Navigator navigator = graph.navigator;
        AppPickerTicket ticket = (AppPickerTicket) navigator.pickerTicket.getValue();
        if (ticket != null && Equality.areEqual(ticket.window, activity.getWindowId())) {
            navigator.pickerTicket.compareAndSet(ticket, AppPickerTicket.withPhase(ticket, PickerPhase.RETURNED));
        }
        graph.importPicked((List) result);
    }
}
