// Stand-in for ConstrainedOnceSequence: single-use Sequence over iterator.
package unnamed;

public class OnceSequence {
}
