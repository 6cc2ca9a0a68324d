// Stand-in for MatchResult (regex).
package unnamed;

public interface MatchCursor {
}
