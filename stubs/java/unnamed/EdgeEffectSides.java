// Stand-in for edge-effect sides state of overscroll controller.
package unnamed;

public class EdgeEffectSides {
}
