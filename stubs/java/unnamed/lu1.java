// Stand-in for kotlin.Result.Failure.
package unnamed;

public final class lu1 extends Failure {
    public lu1(Throwable exception) {
        super(exception);
    }
}
