// Stand-in for Compose interface of merged Store (DrawContext-like) (uncertain).
package unnamed;

public interface StoreApi extends ParseScope {
}
