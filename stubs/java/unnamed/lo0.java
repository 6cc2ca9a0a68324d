package unnamed;

// Stand-in for kotlinx.coroutines.Job as JobSupport (obfuscated names: a = cancel, N = state, d0 = tryMakeCompleting).
public interface lo0 extends Job {
    void a(java.util.concurrent.CancellationException cause);

    Object N();

    Object d0(Object state, Object proposed);
}
