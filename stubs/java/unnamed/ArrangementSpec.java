// Stand-in for Compose UI Arrangement.SpacedAligned spacing arrangement.
package unnamed;

public class ArrangementSpec extends StyleSpec {
    public static Object DEFAULT;

    public ArrangementSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
