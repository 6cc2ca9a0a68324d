// Stand-in for a listener with start, stop and cancel callbacks.
package unnamed;

public interface ListenerCallbacks {
    void onStart();

    void onStop();

    void onCancel();
}
