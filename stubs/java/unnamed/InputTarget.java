// Stand-in for Compose InputMethodManagerImpl (lazy manager for a host view).
package unnamed;

public class InputTarget {
    public final Object hostView;

    public InputTarget(Object hostView) {
        this.hostView = hostView;
    }
}
