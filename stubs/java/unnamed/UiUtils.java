// Stand-in for maxOf for comparables; merged Modifier materialize.
package unnamed;

public final class UiUtils {
}
