/*
 * Two boxes match when itemB reports holding itemA's key; throwUnsupported always throws
 * UnsupportedCallError.
 */
package unnamed;

public final class ItemEqualityChecker implements EqualityChecker {
    public static void throwUnsupported() {
        throw new UnsupportedCallError();
    }

    @Override
    public boolean matches(CharacterBox itemA, CharacterBox itemB) {
        Object itemAId = itemA.getKey();
        return itemB.hasKey(itemAId);
    }
}
