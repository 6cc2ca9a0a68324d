package unnamed;

// Stand-in for atomicfu's holder of sun.misc.Unsafe (a).
public final class ah {
    public static final sun.misc.Unsafe a = UnsafeAccess.UNSAFE;
}
