// Stand-in for text field config captured by decoration lambda.
package unnamed;

public class MotionSpec {
}
