// Stand-in for AbstractCollection: Kotlin collection base.
package unnamed;

public abstract class BaseCollection {
}
