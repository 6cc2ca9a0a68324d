// Stand-in for Compose UI semantics label lambda.
package unnamed;

public class LabelSemantics {
}
