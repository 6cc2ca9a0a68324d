// Stand-in for PaddingValues.
package unnamed;

public interface ContentPadding {
}
