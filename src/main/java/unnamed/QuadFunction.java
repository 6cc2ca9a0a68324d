/*
 * Declares a callback taking four arguments and returning one value.
 */
package unnamed;

public interface QuadFunction extends ValueSourceBase {
    Object apply(Object t1, Object t2, Object t3, Object t4);
}
