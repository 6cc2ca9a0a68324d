// Stand-in for LazyGridMeasuredItem.
package unnamed;

public class ChildItem {
}
