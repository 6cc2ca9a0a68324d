/*
 * An ErrorReason for a missing database, with a shared DATABASE_MISSING instance built once at
 * class load from the string database-missing.
 */
package unnamed;

public final class DatabaseMissingError extends ErrorReason {
    public static final DatabaseMissingError DATABASE_MISSING;
    public DatabaseMissingError(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DatabaseMissingError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1145587626;
    }

    @Override
    public final String toString() {
        return "DatabaseMissing";
    }
    static {
        DATABASE_MISSING = new DatabaseMissingError("database-missing");
    }
}
