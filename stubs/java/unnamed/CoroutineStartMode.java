package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineStart.
public enum CoroutineStartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
