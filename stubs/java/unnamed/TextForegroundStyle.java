// Stand-in for Compose TextForegroundStyle: text colour or brush.
package unnamed;

public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
