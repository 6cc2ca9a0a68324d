// Stand-in for kotlin.collections.listOf(element) for an int.
package unnamed;


public final class ListOfInts {
    public static java.util.List<Integer> single(int value) {
        return java.util.Collections.singletonList(value);
    }

    private ListOfInts() {
    }
}
