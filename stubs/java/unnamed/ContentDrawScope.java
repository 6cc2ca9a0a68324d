// Stand-in for Compose UI ContentDrawScope.
package unnamed;

public interface ContentDrawScope extends Releasable {
    // Drawing behind the content ends with the content (onDrawBehind's release step).
    @Override
    default void release() { drawContent(); }

    ScratchSet scratch();
    Object getLayoutDirection();
    void drawContent();
}
