// Stand-in for verticalScroll and rememberScrollState.
package unnamed;

public class ScrollSupport {
}
