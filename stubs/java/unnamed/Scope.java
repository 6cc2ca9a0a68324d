// Stand-in for Compose foundation LazyListScope: the DSL adding lazy list items (LazyLists.Items).
package unnamed;

public interface Scope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    // item$default(scope, null, null, content).
    static void render(Scope scope, Object content) {
        scope.item(null, null, content);
    }
}
