package unnamed;

import android.content.Context;

/** Gives the host-settings store of a context. */
public interface SessionStoreFactory {
    Store get(Context context);

    interface Store {
        /** The host settings a room opened now uses. */
        HostConfig currentConfig();
    }
}
