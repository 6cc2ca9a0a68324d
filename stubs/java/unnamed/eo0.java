package unnamed;

// Stand-in for kotlinx.coroutines.Job looked up in a context (b = isActive, n = getCancellationException).
public interface eo0 extends Job {
    boolean b();

    java.util.concurrent.CancellationException n();
}
