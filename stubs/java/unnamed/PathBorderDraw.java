// Stand-in for merged draw lambda: path outline border (Modifier.border).
package unnamed;

public class PathBorderDraw {
}
