package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineStart.
public enum DispatchMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
