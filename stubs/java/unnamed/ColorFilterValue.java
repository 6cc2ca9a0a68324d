// Stand-in for Compose ColorFilter.
package unnamed;

public class ColorFilterValue {
}
