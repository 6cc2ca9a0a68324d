// Stand-in for animated content container.
package unnamed;

public class Container {
}
