// Stand-in for material3 Text composable.
package unnamed;

public class TextViews {
}
