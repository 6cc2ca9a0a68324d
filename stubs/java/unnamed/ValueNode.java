// Stand-in for Compose UI Modifier.Node storing an element value (parent data such as a weight).
package unnamed;

public class ValueNode extends LayoutNodeBase {
    public Object value;

    public ValueNode() {}

    public ValueNode(Object value) {
        this.value = value;
    }

    public Object modifyParentData(Object parentData) {
        return value;
    }
}
