// Stand-in for SheetValue: Hidden/Expanded/PartiallyExpanded.
package unnamed;

public enum SheetPosition {
    Hidden, Expanded, PartiallyExpanded;
}
