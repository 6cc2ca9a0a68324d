// Stand-in for Compose foundation PaddingValues (dp on each side).
package unnamed;

public interface ContentPadding extends ScrollPosition, ResultStore, nl1 {
    float start();
    float top();
    float end();
    float bottom();
}
