// Stand-in for Compose UI window insets ruler side lines.
package unnamed;

public class InsetSideLines extends InsetSide {
    public Object endLine;
    public Object startLine;
}
