// Stand-in for Compose foundation RowMeasurePolicy (R8 name; what the row factories return).
package unnamed;

public class uv1 extends RowMeasurePolicy {
    public uv1(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
