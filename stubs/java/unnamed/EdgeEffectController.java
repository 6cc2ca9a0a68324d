// Stand-in for Overscroll EdgeEffect controller.
package unnamed;

public class EdgeEffectController {
}
