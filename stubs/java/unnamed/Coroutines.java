package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt.launch (scope, context, start, block, defaults mask).
public final class Coroutines {
    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }
}
