// Stand-in for a control editor callback (kotlin function type).
package unnamed;

public interface va0 extends kotlin.Function, QuadFunction {
}
