// Stand-in for Compose foundation ClickCounter: presses within the double-tap timeout and 50 px of the last one
// count up (double, triple click); any other press starts again at 1.
package unnamed;

public final class ClickCounter {
    public int clicks;
    public ComponentStyle viewConfiguration;
    PointerChange previous;

    public ClickCounter(int clicks) {
        this.clicks = clicks;
    }

    public void update(PointerChange down) {
        PointerChange p = previous;
        boolean near = p != null && viewConfiguration != null
                && time(down) - time(p) < viewConfiguration.getContentColor()
                && Offsets.distance(Offsets.minus(down.position, p.position)) < 50f;
        clicks = near ? clicks + 1 : 1;
        previous = down;
    }

    static long time(PointerChange c) {
        return c.uptime instanceof Number ? ((Number) c.uptime).longValue() : 0L;
    }
}
