// Stand-in for the text field's modifier node the semantics handlers belong to.
package unnamed;

public class EditorNode extends LayoutNodeBase {
}
