// Stand-in for kotlin.Pair (d = first, e = second).
package unnamed;

public class ul1 extends ValuePair {
    public final Object d;
    public final Object e;

    public ul1(Object first, Object second) {
        super(first, second);
        this.d = first;
        this.e = second;
    }
}
