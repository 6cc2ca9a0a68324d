// Stand-in for Compose UI AndroidUiDispatcher Choreographer frame callback.
package unnamed;

public class uc {
}
