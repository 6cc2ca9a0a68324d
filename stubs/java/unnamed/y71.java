// Stand-in for Compose UI LookaheadDelegate placed during lookahead pass.
package unnamed;

public class y71 {
}
