// Stand-in for Compose UI PointerInteropFilter: MotionEvent interop modifier.
package unnamed;

public class PointerInteropFilter {
    public Object handler() { return null; }
}
