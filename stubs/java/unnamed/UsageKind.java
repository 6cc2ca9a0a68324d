// Stand-in for Compose UI LayoutNode.UsageByParent (NotUsed).
package unnamed;

public enum UsageKind {
    InMeasureBlock, InLayoutBlock, NotUsed;
}
