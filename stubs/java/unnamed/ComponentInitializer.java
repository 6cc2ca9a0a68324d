// Stand-in for startup Initializer component.
package unnamed;

public interface ComponentInitializer {
}
