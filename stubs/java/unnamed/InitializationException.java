// Stand-in for startup StartupException.
package unnamed;

public class InitializationException {
}
