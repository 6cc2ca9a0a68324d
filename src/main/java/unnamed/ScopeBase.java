/*
 * Abstract type that adds no members to SocketUtils.
 */
package unnamed;

public abstract class ScopeBase extends SocketUtils {
}
