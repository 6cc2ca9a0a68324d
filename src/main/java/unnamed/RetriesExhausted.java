/*
 * A singleton disconnect reason that passes its fixed name to the DisconnectReason constructor.
 */
package unnamed;

/** Five reconnect attempts failed. */
public final class RetriesExhausted extends DisconnectReason {
    public static final RetriesExhausted INSTANCE = new RetriesExhausted();

    private RetriesExhausted() {
        super("RetriesExhausted");
    }
}
