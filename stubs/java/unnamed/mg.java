// Stand-in for Compose UI Arrangement.SpacedAligned spacing arrangement.
package unnamed;

public class mg extends StyleSpec {
    public mg(float space, Object alignment) {
        super(space, alignment);
    }
}
