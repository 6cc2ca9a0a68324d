// Stand-in for kotlin.reflect.KProperty (the delegated-property references of a semantics table),
// merged with a drag state that accumulates progress until it is reported (totalProgress).
package unnamed;

public class Transformer2 {
    public float totalProgress;
}
