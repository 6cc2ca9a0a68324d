// Stand-in for Compose UI LayoutNode.UsageByParent (InLayoutBlock, NotUsed).
package unnamed;

public enum UsageState {
    InMeasureBlock, InLayoutBlock, NotUsed;
}
