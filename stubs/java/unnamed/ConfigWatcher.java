// Stand-in for Compose UI View attach/config watcher.
package unnamed;

public class ConfigWatcher {
    public Object callbacks;
    public Object registered;
}
