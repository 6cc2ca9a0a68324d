// Stand-in for Compose UI Pointer event handler coroutine (awaitPointerEvent).
package unnamed;

public class PointerAwaiter {
    public CancellableTask continuation;
    public Object pass;
}
