package unnamed;

/** A sealed type met a value none of its branches handles. */
public final class NoBranchException extends RuntimeException {
    public NoBranchException() {
    }
}
