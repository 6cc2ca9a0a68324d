// Stand-in for Compose UI AndroidComposeView accessibility delegate.
package unnamed;

public class ComposeSemanticsHost {
    public final RenderSurface owner;
    public boolean semanticsCheckPending;

    public ComposeSemanticsHost(RenderSurface owner) {
        this.owner = owner;
    }

    public void checkForSemanticsChanges() {}
}
