// Stand-in for animateValueAsState animation loop suspend lambda.
package unnamed;

public class AnimateLoop {
}
