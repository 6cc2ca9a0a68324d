// Stand-in for merged lambda: size-changed callback.
package unnamed;

public class SizeCallback {
}
