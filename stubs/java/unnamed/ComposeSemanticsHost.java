// Stand-in for Compose UI AndroidComposeView accessibility delegate.
package unnamed;

public class ComposeSemanticsHost {
    public Object owner;
    public Object semanticsCheckPending;
    public void checkForSemanticsChanges() {}
}
