// Stand-in for a callback run once a lifecycle reaches ON_START.
package unnamed;

public interface StartCallback {
    void onStarted();
}
