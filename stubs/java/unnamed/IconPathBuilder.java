// Stand-in for Compose PathBuilder as the app's outline icon paths receive it (another name of PathBuilder).
package unnamed;

public abstract class IconPathBuilder {
    public abstract PathBuilder moveTo(float x, float y);
    public abstract PathBuilder lineTo(float x, float y);
    public abstract PathBuilder cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
    public abstract PathBuilder arcTo(float rx, float ry, boolean moreThanHalf, boolean positive, float x, float y);
    public abstract PathBuilder close();
}
