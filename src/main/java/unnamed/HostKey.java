package unnamed;

/**
 * What a handoff lease is bound to (the window lease of the running session).
 */
public interface HostKey {
}
