/*
 * Connection event data holding the IOException with which advertising failed.
 */
package unnamed;

import java.io.IOException;

/** Advertising failed. */
public final class FailedEventData implements ConnectionEventData {
    public final IOException error;

    public FailedEventData(IOException error) {
        this.error = error;
    }
}
