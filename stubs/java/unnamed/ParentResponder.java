// Stand-in for BringIntoView parent/responder.
package unnamed;

public interface ParentResponder {
}
