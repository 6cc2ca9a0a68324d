package unnamed;

/** No record may be stored yet. */
public final class NoVersion implements ExpectedVersion {
    public static final NoVersion INSTANCE = new NoVersion();

    private NoVersion() {
    }

    @Override
    public String toString() {
        return "NoVersion";
    }
}
