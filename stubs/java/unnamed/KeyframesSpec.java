// Stand-in for KeyframesSpec.
package unnamed;

public class KeyframesSpec {
}
