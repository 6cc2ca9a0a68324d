// Stand-in for SelectionLayout.
package unnamed;

public interface TextSelectionLayout {
}
