// Stand-in for text context menu scope.
package unnamed;

public class ClosableScope {
}
