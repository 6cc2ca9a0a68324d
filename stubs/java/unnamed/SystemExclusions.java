// Stand-in for emoji2 API34 system emoji exclusions (used through static members only).
package unnamed;

public class SystemExclusions {
}
