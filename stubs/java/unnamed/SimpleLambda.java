// Stand-in for Compose UI merged lambda (draw/semantics).
package unnamed;

public class SimpleLambda {
}
