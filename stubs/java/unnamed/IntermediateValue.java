// Stand-in for Compose Saver intermediate (a restored SpanStyle).
package unnamed;

public class IntermediateValue {
}
