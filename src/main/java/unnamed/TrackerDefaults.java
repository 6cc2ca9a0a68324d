/*
 * Offers one shared Tracker built with 0 and a factory for fresh no-argument Trackers.
 */
package unnamed;

public abstract class TrackerDefaults {

    public static final Tracker DEFAULT = new Tracker(0);

    public static final Tracker create() {
        return new Tracker();
    }
}
