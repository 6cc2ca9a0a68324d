// Stand-in for BoxMeasurePolicy (Box layout policy).
package unnamed;

public class t91 {
}
