// Stand-in for material3 SheetValue (Expanded etc.).
package unnamed;

public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded;
}
