// Stand-in for kotlin.collections.ArrayDeque (final there, so java.util's deque does the work).
package unnamed;

public class pg extends java.util.ArrayDeque<Object> {
}
