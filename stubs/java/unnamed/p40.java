// Stand-in for kotlin.collections.EmptyList (emptyList()).
package unnamed;

public final class p40 extends EmptyList {
    public static final p40 d = new p40();

    private p40() {
    }
}
