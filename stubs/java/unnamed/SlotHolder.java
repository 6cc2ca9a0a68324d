// Stand-in for the state of one selectable text (Compose foundation's SelectionController state): its
// coordinates (color), layout result (layout) and the third value (shape) its providers read.
package unnamed;

public class SlotHolder {
    public static final class Values {
        public Object color, layout, shape;
    }

    public Values values = new Values();

    public void update(Object coordinates, Object layoutResult, Object third) {
        Values v = new Values();
        v.color = coordinates;
        v.layout = layoutResult;
        v.shape = third;
        values = v;
    }
}
