package unnamed;

import java.io.IOException;

/** A layout store write failure; retryable when the stored target may already have changed. */
public class StoreException extends IOException {
    public final boolean retryable;

    public StoreException(boolean retryable, IOException cause) {
        super(cause);
        this.retryable = retryable;
    }
}
