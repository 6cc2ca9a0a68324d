// Stand-in for kotlin.text.MatchResult.
package unnamed;

public interface MatchCursor {
    /** The next match after this one, or null. */
    MatchCursor next();
}
