// Stand-in for Compose TextLayoutResultProxy holder (layout coordinates of the inner text field).
package unnamed;

public final class TextLayoutHolder {
    public Object coordinates;
    public TextLayoutResult value;
}
