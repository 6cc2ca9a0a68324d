package unnamed;

public final class RomUnparsableError extends CodedError {

    /**
     * A shared instance. equals is by type, so any instance equals any other.
     */
    public static final RomUnparsableError INSTANCE = new RomUnparsableError("rom-unparsable");

    public RomUnparsableError(String code) {
        super(code);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RomUnparsableError);
    }

    public final int hashCode() {
        // The constant hash keeps all instances consistent with the type-based equals.
        return -1360495660;
    }

    public final String toString() {
        return "RomUnparsable";
    }
}
