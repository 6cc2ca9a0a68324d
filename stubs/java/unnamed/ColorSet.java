// Stand-in for a list item's text colours (title and caption) provided through a composition local.
package unnamed;

public class ColorSet {
    public final long titleColor, captionColor;

    public ColorSet(long titleColor, long captionColor) {
        this.titleColor = titleColor;
        this.captionColor = captionColor;
    }
}
