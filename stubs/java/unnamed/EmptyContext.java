// Stand-in for EmptyCoroutineContext object.
package unnamed;

public final class EmptyContext {
}
