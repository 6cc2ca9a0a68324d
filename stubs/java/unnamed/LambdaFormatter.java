// Stand-in for Reflection.renderLambdaToString.
package unnamed;

public final class LambdaFormatter {
}
