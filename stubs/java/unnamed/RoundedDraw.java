// Stand-in for Compose selection handle draw block: draws the handle path in the handle colour (a no-op here).
package unnamed;

public final class RoundedDraw implements ValueTransform {
    public final float radius;
    public final PathData path;
    public final ColorSpec color;

    public RoundedDraw(float radius, PathData path, ColorSpec color) {
        this.radius = radius;
        this.path = path;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
