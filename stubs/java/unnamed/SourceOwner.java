// Stand-in for FunctionAdapter: SAM wrapper delegate.
package unnamed;

public interface SourceOwner {
}
