// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class KClassLookup {
    private KClassLookup() {
    }

    public static Reflection.KClassRef forClass(Class c) {
        return Reflection.kotlinClass(c);
    }
}
