// Stand-in for Compose UI base class of PlaceholderLayout (unclear).
package unnamed;

public abstract class BaseLayout {
}
