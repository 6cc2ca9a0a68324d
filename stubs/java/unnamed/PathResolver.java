// Stand-in for resource-backed resolver for icon path functions.
package unnamed;

public class PathResolver {
}
