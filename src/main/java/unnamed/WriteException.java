package unnamed;

import java.io.IOException;

/** A failed layout publish; once the move began the target may already hold the new bytes, so it is retryable. */
public final class WriteException extends StoreException {
    public final boolean moveStarted;

    public WriteException(boolean moveStarted, IOException cause) {
        super(moveStarted, cause);
        this.moveStarted = moveStarted;
    }
}
