// Stand-in for LazyLayoutItemProvider: composes item by index/key.
package unnamed;

public interface RenderHolder {
}
