// Stand-in for Compose UI item matching predicate.
package unnamed;

public interface EqualityChecker {
    default boolean matches(CharacterBox itemA, CharacterBox itemB) { return false; }
}
