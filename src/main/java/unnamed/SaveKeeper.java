package unnamed;

/**
 * A session's stop handler: a one-shot task run when the session is paused by its host or
 * suspended, and cancelled when its window takes the session back.
 */
public final class SaveKeeper extends ActionTask2 {
    public SaveKeeper(Object first, Object second, byte kind) {
        super(first, second, kind);
    }
}
