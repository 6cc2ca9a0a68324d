// Stand-in for kotlin.Result.exceptionOrNull on a boxed result.
package unnamed;


public final class Outcomes {
    public static Throwable errorOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    private Outcomes() {
    }
}
