// Stand-in for shared key object for lazy grid items.
package unnamed;

public class AnimationKey {
}
