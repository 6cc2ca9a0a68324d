// Stand-in for Compose SelectionRegistrar.hasSelection(id).
package unnamed;

public final class ScrollBoundsUtil {
    public static boolean isWithin(Object registrar, long id) {
        return registrar instanceof SelectableRegistry && ((SelectableRegistry) registrar).subselections.containsKey(id);
    }
}
