// Stand-in for Compose foundation SelectionHandleInfoKey: the semantics key selection handles carry.
package unnamed;

public final class SelectionKeys {
    private SelectionKeys() {}

    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo"), handleInfo = HANDLE;
}
