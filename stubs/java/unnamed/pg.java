// Stand-in for ArrayDeque.
package unnamed;

public class pg {
}
