// Stand-in for Compose foundation Arrangement.SpacedAligned (spacedBy(space, alignment)), another name.
package unnamed;

public class StyleSpec extends Spacing implements LayoutAlignment {
    public StyleSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
