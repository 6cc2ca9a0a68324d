package unnamed;

// Stand-in for Compose runtime's ComposerChangeListWriter.
public class ChangeWriter {
    public ChangeList changes = new ChangeList();
    public boolean implicitRootStart = true;
}
