package unnamed;

import android.net.ConnectivityManager;

/** A network callback registered for the host network monitor. */
public final class NetworkRegistration {
    public final ConnectivityManager manager;
    public final ConnectivityManager.NetworkCallback callback;

    public NetworkRegistration(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /** Unregistering twice is harmless. */
    public void unregister() {
        try {
            manager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
    }
}
