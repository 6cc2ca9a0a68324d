package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (K).
public final class ll {
    private ll() {
    }

    public static CancelableJob K(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }
}
