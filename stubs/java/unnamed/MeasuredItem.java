// Stand-in for lazy grid measured item.
package unnamed;

public class MeasuredItem {
}
