/*
 * Declares an interface of methods over long values and float arrays, several taking a second cz0,
 * with l returning another cz0.
 */
package unnamed;

public interface cz0 extends PlacedCoordinates {
    long B(cz0 other, long value);

    void C(cz0 other, float[] values);

    ft1 E(cz0 other, boolean flag);

    long H();

    long J(long value);

    boolean T();

    long c(long value);

    long h(long value);

    long j(long value);

    cz0 l();

    long r(cz0 other, long value);

    long s(long value);

    void v(float[] values);
}
