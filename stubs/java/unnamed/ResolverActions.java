// Stand-in for Compose text context-menu PROCESS_TEXT action (ProcessTextLambda, launching mode).
package unnamed;

public final class ResolverActions {
    public static final ProcessTextLambda processText = new ProcessTextLambda((byte) 2);
}
