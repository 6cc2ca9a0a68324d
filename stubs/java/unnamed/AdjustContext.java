// Stand-in for SelectionLayout: input to selection adjustment.
package unnamed;

public interface AdjustContext {
}
