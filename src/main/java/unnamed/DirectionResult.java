package unnamed;

/** A direction contact that started. */
public final class DirectionResult {
    public final DirectionKey key;

    public DirectionResult(DirectionKey key) {
        this.key = key;
    }
}
