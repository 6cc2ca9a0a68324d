// Stand-in for Compose PathBuilder (the first commit's PathBuilder).
package unnamed;


public class PathNodeBuilder extends PathBuilder {
}
