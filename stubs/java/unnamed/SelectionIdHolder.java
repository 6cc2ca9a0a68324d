// Stand-in for Kotlin's Ref.LongRef holding a selectable id.
package unnamed;

public final class SelectionIdHolder {
    public long selectionId;
}
