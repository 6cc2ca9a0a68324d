/*
 * Captures six display values when constructed. When g is invoked with a Composer as its first
 * argument, it forwards those values, the composer and adjusted flags to BoundsUtils.j, then
 * returns Unit.a.
 */
package unnamed;

public final class ControlsContent implements ta0 {
    public final rl1 owner;
    public final String title;
    public final yb1 style;
    public final cz1 contentColor;
    public final float alpha;
    public final short flags;

    public ControlsContent(rl1 owner, String title, yb1 style, cz1 contentColor, float alpha, int flags) {
        this.owner = owner;
        this.title = title;
        this.style = style;
        this.contentColor = contentColor;
        this.alpha = alpha;
        // The int is narrowed to short, so only its low 16 bits are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object g(Object object, Object object1) {
        Composer composer = (Composer) object;
        // Bit 0 is forced on before the flags pass through Flags.y; the second argument of g is
        // ignored.
        int updatedFlags = Flags.y(this.flags | 1);
        BoundsUtils.j(this.owner, this.title, this.style, this.contentColor, this.alpha, composer, updatedFlags);
        return Unit.a;
    }
}
