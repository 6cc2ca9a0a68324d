// Stand-in for Pager MeasuredPage.
package unnamed;

public class MeasuredPage {
}
