package unnamed;

/** A LAN service loop run on its own thread by DispatchRunnable kind 0; serve returns when the service ends. */
public interface LanResponder {
    void serve();
}
