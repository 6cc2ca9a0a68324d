// Stand-in for Compose foundation PaddingValuesImpl (R8 name): fixed dp paddings.
package unnamed;

public class pl1 extends PaddingInsets {
    public pl1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
