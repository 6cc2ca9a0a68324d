// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static Reflection.KClassRef classReference(Class c) {
        return Reflection.kotlinClass(c);
    }
}
