package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineStart.
public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
