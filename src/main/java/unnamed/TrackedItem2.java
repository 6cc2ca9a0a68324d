/*
 * Base for items kept in a Carrier whose content is the member set and whose host is a
 * SelectionEngine; state changes here call the engine's refresh.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class TrackedItem2 {
    public boolean enabled;
    public Carrier group;
    public ContentFactory listener;

    public void onPrepare(SelectionEvent event) {
        event.getClass();
    }

    public void onEvent(SelectionEvent event) {
    }

    public void onDetached() {
    }

    /**
     * Refreshes the engine only on a real change and only while the item is in a group.
     */
    public final void setEnabled(boolean enable) {
        if (enabled != enable) {
            enabled = enable;
            Carrier synchronizer = group;
            if (synchronizer != null) {
                ((SelectionEngine) synchronizer.host).refresh();
            }
        }
    }

    /**
     * Does nothing unless the item was in its group's set. If it is the engine's current item,
     * onDetached runs only when state is -1, then current, state and payload are cleared before
     * pending and active drop it.
     */
    public final void detach() {
        Carrier synchronizer = group;
        if (synchronizer == null || !((LinkedHashSet) synchronizer.content).remove(this)) {
            return;
        }
        SelectionEngine engine = (SelectionEngine) synchronizer.host;
        if (equals(engine.current)) {
            if (engine.state == -1) {
                onDetached();
            }
            engine.current = null;
            engine.state = 0;
            engine.payload = null;
        }
        engine.pending.remove(this);
        engine.active.remove(this);
        group = null;
        engine.refresh();
    }

    public abstract void refresh();
}
