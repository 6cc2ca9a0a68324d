// Stand-in for Compose UI SemanticsActions.GetTextLayoutResult.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult");

    private SemanticsActions() {}
}
