// Stand-in for Compose UI ContentDrawScope: draws through its canvas draw scope (scratch).
package unnamed;

public abstract class ContentDrawScope implements Releasable {
    public ScratchSet scratch = new ScratchSet();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    // Drawing behind the content ends with the content (onDrawBehind's release step).
    @Override
    public void release() { drawContent(); }

    public ScratchSet scratch() { return scratch; }

    public LayoutDirection getLayoutDirection() { return layoutDirection; }

    public abstract void drawContent();
}
