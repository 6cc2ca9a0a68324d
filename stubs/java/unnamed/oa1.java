// Stand-in for minimumInteractiveComponentSize modifier constant.
package unnamed;

public class oa1 {
}
