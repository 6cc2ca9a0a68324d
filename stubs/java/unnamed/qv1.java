// Stand-in for Compose RoundedCornerShape factories: a() is CircleShape (50 percent), b(dp) rounds every corner by dp.
package unnamed;

public final class qv1 {
    public static final pv1 CIRCLE = new pv1(new PercentCorner(50f));

    public static pv1 a() {
        return CIRCLE;
    }

    public static pv1 b(float dp) {
        return new pv1(new DpCorner(dp));
    }
}
