// Stand-in for Compose PathBuilder (receiver of the app's outline icon paths).
package unnamed;

public final class IconPathBuilder extends PathBuilder {
}
