// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface SessionGuard extends ea0 {
}
