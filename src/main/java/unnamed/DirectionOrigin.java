package unnamed;

/** Centre and radius a direction contact measures from. */
public final class DirectionOrigin {
    public final TouchCenter center;
    public final double radius;

    public DirectionOrigin(TouchCenter center, double radius) {
        this.center = center;
        this.radius = radius;
    }
}
