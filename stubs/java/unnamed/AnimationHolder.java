// Stand-in for Animatable: animated value holder.
package unnamed;

public class AnimationHolder {
}
