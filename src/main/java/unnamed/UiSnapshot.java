package unnamed;

/** One UI state of a view model: what its screen shows. */
public final class UiSnapshot {
    public final Object content;

    public UiSnapshot(Object content) {
        this.content = content;
    }
}
