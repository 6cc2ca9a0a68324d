// Stand-in for Text selection adjustment position helpers.
package unnamed;

public class SelectionUtils {
}
