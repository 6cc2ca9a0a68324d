// Stand-in for kotlin.Result.Failure.
package unnamed;

public class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    /** Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        // A FailureHolder's cause also throws here, unlike Kotlin, which throws only for
        // Result.Failure.
        Throwable t = exceptionOf(result);
        if (t != null) {
            throw Failure.<RuntimeException>sneaky(t);
        }
    }

    /** Result.exceptionOrNull. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof FailureHolder) {
            return ((FailureHolder) result).cause;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public boolean equals(Object other) {
        return other instanceof Failure && java.util.Objects.equals(exception, ((Failure) other).exception);
    }

    public int hashCode() {
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ")";
    }
}
