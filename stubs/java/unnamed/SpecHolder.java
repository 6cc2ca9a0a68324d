// Stand-in for InfiniteRepeatableSpec wrapper.
package unnamed;

public class SpecHolder {
}
