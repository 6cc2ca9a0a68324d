// Stand-in for lazy grid line span provider.
package unnamed;

public class LineBreaker {
}
