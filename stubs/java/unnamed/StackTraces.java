package unnamed;

// Stand-in for kotlinx.coroutines.internal.StackTraceRecoveryKt (recovery off).
public final class StackTraces {
    public static final int mode = 0;
}
