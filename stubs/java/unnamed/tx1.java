// Stand-in for ScrollState: scroll position state.
package unnamed;

public class tx1 {
}
