// Stand-in for LazyLayout prefetch handle.
package unnamed;

public class Handle {
}
