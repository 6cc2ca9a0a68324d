// Stand-in for Compose UI BoxWithConstraintsScope.
package unnamed;

public interface BoxWithConstraintsScope {
    default float getMaxHeight() { return 0f; }
    default float getMaxWidth() { return 0f; }
    default Modifier align(DefaultModifier a0, Object a1) { return null; }
}
