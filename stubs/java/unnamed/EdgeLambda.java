// Stand-in for merged layout lambda for scroll-edge modifiers.
package unnamed;

public class EdgeLambda {
}
