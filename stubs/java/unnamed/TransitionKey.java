// Stand-in for named transition source/target state key.
package unnamed;

public class TransitionKey {
}
