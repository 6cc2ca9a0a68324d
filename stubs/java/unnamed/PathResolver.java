// Stand-in for the icon path resolver: the resource context the icons' paths are loaded from.
package unnamed;

public class PathResolver {
    public final ResourceContext context;

    public PathResolver(ResourceContext context) {
        this.context = context;
    }
}
