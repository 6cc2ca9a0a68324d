// Stand-in for Compose UI Arrangement.spacedBy: spaced aligned arrangement.
package unnamed;

public class SpacedArrangement extends StyleSpec {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
