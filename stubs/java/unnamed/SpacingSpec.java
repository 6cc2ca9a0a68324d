// Stand-in for Compose UI Arrangement.SpacedAligned spacing arrangement.
package unnamed;

public class SpacingSpec extends ArrangementSpec {
    public SpacingSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
