// Stand-in for Compose foundation ColumnMeasurePolicy (R8 name; what the column factories return).
package unnamed;

public class up extends ColumnPolicy implements PagerElement {
    public up(Object verticalArrangement, Object horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
