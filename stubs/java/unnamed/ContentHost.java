// Stand-in for provider of current composable content.
package unnamed;

public interface ContentHost {
}
