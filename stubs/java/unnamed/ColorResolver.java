// Stand-in for a tint made from the composition's context and density: a colour and its blend mode.
package unnamed;

public class ColorResolver {
    public final android.content.Context context;
    public final sy density;
    public final long color;
    public final int blendMode;

    public ColorResolver(android.content.Context context, sy density, long color, int blendMode) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.blendMode = blendMode;
    }
}
