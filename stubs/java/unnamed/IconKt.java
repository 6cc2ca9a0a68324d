// Stand-in for material3 Icon composable.
package unnamed;

public class IconKt {
}
