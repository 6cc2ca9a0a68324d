// Stand-in for Compose foundation's staggered/flow layout info as SaveStore reads it: the lines of items.
package unnamed;


public class LayoutConfigLayout {
    public final Lines spanLayout;

    public LayoutConfigLayout(Lines spanLayout) {
        this.spanLayout = spanLayout;
    }

    // Line i as (item index, Constraints4) pairs.
    public interface Lines {
        java.util.List lineItems(int line);
    }
}
