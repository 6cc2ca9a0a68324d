// Stand-in for KeyframesSpec config builder.
package unnamed;

public class KeyframesBuilder {
}
