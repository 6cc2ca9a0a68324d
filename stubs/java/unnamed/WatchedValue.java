// Stand-in for Compose font resolution result kept while it is still current.
package unnamed;

public class WatchedValue {
    public final Object startValue;

    public WatchedValue(Object startValue) { this.startValue = startValue; }
}
