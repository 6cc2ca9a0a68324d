// Stand-in for Compose RoundedCornerShape.
package unnamed;

public final class pv1 extends CornerShape {
    public pv1(Corner c) {
        super(c, c, c, c);
    }
}
