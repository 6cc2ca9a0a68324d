// Stand-in for emoji2 empty exclusion set (pre-API34) (used through static members only).
package unnamed;

public class ExclusionDefaults {
}
