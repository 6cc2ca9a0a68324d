// Stand-in for Content color/theme value from local.
package unnamed;

public class ContentColor {
}
