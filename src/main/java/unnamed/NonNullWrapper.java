/*
 * Continuation wrapper whose q step passes the result to ps1.D and returns it unchanged.
 */
package unnamed;

public final class NonNullWrapper extends ju1 {
    @Override
    public final Object q(Object result) {
        ps1.D(result);
        return result;
    }

    public NonNullWrapper(su continuation) {
        super(continuation);
    }
}
