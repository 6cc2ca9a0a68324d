// Stand-in for Compose UI View attach/config watcher.
package unnamed;

import android.content.ComponentCallbacks;

public class ConfigWatcher {
    public ComponentCallbacks callbacks;
    public boolean registered;
}
