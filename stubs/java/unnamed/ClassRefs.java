// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static Reflection.KClassRef classOf(Class c) {
        return Reflection.kotlinClass(c);
    }
}
