// Stand-in for KCallable.
package unnamed;

public interface ReflectedCallable {
}
