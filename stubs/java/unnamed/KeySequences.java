// Stand-in for Kotlin sequences: asSequence, map.
package unnamed;

public final class KeySequences {
}
