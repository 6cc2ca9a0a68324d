// Stand-in for Compose PathNode.ArcTo.
package unnamed;

public class ArcTo extends PathNode {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta;
    public final boolean isMoreThanHalf, isPositiveArc;
    public final float arcStartX, arcStartY;

    public ArcTo(float rx, float ry, float theta, boolean moreThanHalf, boolean positive, float x, float y) {
        super(3);
        this.horizontalEllipseRadius = rx;
        this.verticalEllipseRadius = ry;
        this.theta = theta;
        this.isMoreThanHalf = moreThanHalf;
        this.isPositiveArc = positive;
        this.arcStartX = x;
        this.arcStartY = y;
    }

    @Override
    public String toString() {
        return "ArcTo(horizontalEllipseRadius=" + horizontalEllipseRadius + ", verticalEllipseRadius=" + verticalEllipseRadius
                + ", theta=" + theta + ", isMoreThanHalf=" + isMoreThanHalf + ", isPositiveArc=" + isPositiveArc
                + ", arcStartX=" + arcStartX + ", arcStartY=" + arcStartY + ")";
    }
}
