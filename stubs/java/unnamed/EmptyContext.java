// Stand-in for the EmptyCoroutineContext object.
package unnamed;

public final class EmptyContext {
    public static final Defaults2 INSTANCE = Defaults2.INSTANCE;

    private EmptyContext() {
    }
}
