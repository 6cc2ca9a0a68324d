// Stand-in for CoroutineContext plus helper.
package unnamed;

public final class CoroutineContexts {
}
