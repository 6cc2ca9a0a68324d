// Stand-in for Compose UI ContentDrawScope.
package unnamed;

public interface ContentDrawScope {
    ScratchSet scratch();
    Object getLayoutDirection();
    void drawContent();
}
