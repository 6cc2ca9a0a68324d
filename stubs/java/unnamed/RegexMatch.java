// Stand-in for MatcherMatchResult: regex match result.
package unnamed;

public class RegexMatch {
}
