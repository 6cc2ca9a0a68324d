// Stand-in for Compose UI WrappedComposition: view-owned composition.
package unnamed;

public class ViewComposition {
    public CompositionHost composition;
    public Object content;
    public boolean disposed;
    public Object lifecycle;
}
