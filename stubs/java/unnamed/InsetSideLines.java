// Stand-in for Compose UI window insets ruler side lines.
package unnamed;

public class InsetSideLines {
    public Object endLine;
    public Object startLine;
}
