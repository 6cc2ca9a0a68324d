// Stand-in for Compose UI IntOffset.
package unnamed;

public class IntOffset {
    public Object range;
}
