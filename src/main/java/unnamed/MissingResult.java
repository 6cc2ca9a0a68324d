package unnamed;

/** No record is stored for the target. */
public final class MissingResult implements ValidationResult {
    public static final MissingResult INSTANCE = new MissingResult();

    private MissingResult() {
    }

    @Override
    public String toString() {
        return "MissingResult";
    }
}
