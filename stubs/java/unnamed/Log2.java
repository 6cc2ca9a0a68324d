// Stand-in for Kotlin error()/check()/require() throw helpers and the tagged alignment lambda (see Logger).
package unnamed;

public final class Log2 extends Logger {
    public Log2(byte kind) {
        super(kind);
    }
}
