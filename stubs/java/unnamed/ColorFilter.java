// Stand-in for Compose ColorFilter.
package unnamed;

public class ColorFilter extends ColorFilterValue {
}
