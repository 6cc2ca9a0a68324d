// Stand-in for Compose UI BoxScope.
package unnamed;

public interface BoxScope {
    default float getMaxHeight() { return 0f; }
    default float getMaxWidth() { return 0f; }
    default Object align(DefaultModifier a0, Object a1) { return null; }
}
