// Stand-in for Compose foundation LazyLayoutItemProvider: composes the item at an index (under its key).
package unnamed;

public interface RenderHolder {
    void render(int index, Object key, Composer composer, int changed);
}
