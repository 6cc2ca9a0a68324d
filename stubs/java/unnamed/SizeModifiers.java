// Stand-in for Modifier.defaultMinSize (foundation layout).
package unnamed;

public class SizeModifiers {
}
