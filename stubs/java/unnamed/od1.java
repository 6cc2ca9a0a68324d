// Stand-in for MutableInteractionSource implementation.
package unnamed;

public class od1 {
}
