// Stand-in for LocalContentColor/elevation locals and contentColorFor.
package unnamed;

public class ContentTheme {
}
