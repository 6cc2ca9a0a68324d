// Stand-in for Reflection.renderLambdaToString.
package unnamed;

public final class LambdaFormatter {
    public static String render(Object lambda) {
        return lambda instanceof kotlin.jvm.internal.FunctionBase
                ? kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase<?>) lambda)
                : lambda.getClass().getName();
    }
}
