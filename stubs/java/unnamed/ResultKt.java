// Stand-in for kotlin.ResultKt (throwOnFailure).
package unnamed;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        Failure.throwOnFailure(result);
    }

    private ResultKt() {
    }
}
