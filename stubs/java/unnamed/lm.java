package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuationImpl's state: k is the offset of _state,
// the field DispatchedTask.readState reads.
public abstract class lm extends DispatchedTask {
    public static final long k;
    public volatile Object _state;

    static {
        try {
            k = ah.a.objectFieldOffset(lm.class.getDeclaredField("_state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public lm(int resumeMode) {
        super(resumeMode);
    }
}
