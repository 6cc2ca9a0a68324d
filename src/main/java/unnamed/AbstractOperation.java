/*
 * Abstract type that adds no members of its own to SocketUtils.
 */
package unnamed;

public abstract class AbstractOperation extends SocketUtils {}
