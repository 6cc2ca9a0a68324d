// Stand-in for a back/navigation event callback entry.
package unnamed;

public class OnBackPressedDispatcherEntry {
    public final of1 callback;

    public OnBackPressedDispatcherEntry(of1 callback) {
        this.callback = callback;
    }

    /** Completes the back event on the entry's callback. */
    public void refresh() {
        if (callback != null) {
            callback.b();
        }
    }
}
