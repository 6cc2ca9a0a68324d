// Stand-in for Compose UI ContentDrawScope.
package unnamed;

public interface ContentDrawScope {
    ScratchSet scratch();
    default Object getLayoutDirection() { return null; }
    default void drawContent() {}
}
