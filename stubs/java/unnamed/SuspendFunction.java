// Stand-in for Function/suspend lambda base type.
package unnamed;

public interface SuspendFunction {
}
