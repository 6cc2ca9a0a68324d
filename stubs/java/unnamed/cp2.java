package unnamed;

// Stand-in for kotlinx.coroutines.UndispatchedCoroutine (i0 = clearThreadContext).
public class cp2 {
    public boolean i0() {
        return true;
    }
}
