/*
 * One shared instance; equality is identity, as equals is inherited.
 */
package unnamed;

/** The responder stopped. */
public final class StopEvent {
    public static final StopEvent INSTANCE = new StopEvent();

    private StopEvent() {
    }
}
