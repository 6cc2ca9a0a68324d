package unnamed;

import java.io.IOException;

/** A connection result: failed with error. */
public final class ResultFailure implements xv0 {
    public final IOException error;

    public ResultFailure(IOException error) {
        this.error = error;
    }
}
