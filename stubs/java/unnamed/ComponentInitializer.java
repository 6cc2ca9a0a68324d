// Stand-in for startup Initializer component.
package unnamed;

public interface ComponentInitializer {
    Object create(android.content.Context context);

    java.util.List dependencies();
}
