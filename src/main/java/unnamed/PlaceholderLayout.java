/*
 * Subclass of BaseLayout that adds no members of its own.
 */
package unnamed;

public final class PlaceholderLayout extends BaseLayout {}
