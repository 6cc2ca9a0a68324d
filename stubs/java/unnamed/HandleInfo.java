// Stand-in for SelectionHandleInfo.
package unnamed;

public class HandleInfo {
}
