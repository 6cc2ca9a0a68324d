// Stand-in for generateSequence iterator (Sequence from generator function).
package unnamed;

public class GeneratorIterator {
}
