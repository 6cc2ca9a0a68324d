// Stand-in for Compose UI focus host node reference.
package unnamed;

public class FocusHost {
    public Object target;
}
