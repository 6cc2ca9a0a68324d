// Stand-in for ReversedListReadOnly: reversed list view.
package unnamed;

public class ReverseListView {
}
