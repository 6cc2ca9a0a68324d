/*
 * A single stateless ConnectionEventData value; the private constructor keeps INSTANCE the only
 * one.
 */
package unnamed;

/** The advertisement was withdrawn. */
public final class RemovedEventData implements ConnectionEventData {
    public static final RemovedEventData INSTANCE = new RemovedEventData();

    private RemovedEventData() {
    }
}
