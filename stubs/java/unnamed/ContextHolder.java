package unnamed;

// Stand-in for kotlinx.coroutines.android.HandlerContext's main holder and its dispatched runnable.
public class ContextHolder {
    public static final MainDispatcher main = MainDispatcher.instance;
    public final Runnable block;

    public ContextHolder(Runnable block) {
        this.block = block;
    }

    public static void dispatch(ContextHolder target) {
        target.block.run();
    }
}
