// Stand-in for kotlin.ResultKt (throwOnFailure).
package unnamed;

public final class Results {
    public static void throwIfFailure(Object result) {
        Failure.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return Failure.exceptionOf(result);
    }

    private Results() {
    }
}
