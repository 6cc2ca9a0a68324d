// Stand-in for kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) and the KClass it gives.
package unnamed;

public final class Reflection {
    public static final Reflection INSTANCE = new Reflection();

    private Reflection() {
    }

    /**
     * Returns a wrapper holding the KClass, unlike kotlin's getOrCreateKotlinClass, which returns
     * the KClass itself.
     */
    public static KClassRef kotlinClass(Class c) {
        return new KClassRef(c);
    }

    /** A class reference: equal for the same class, hashed like kotlin's ClassReference. */
    public static final class KClassRef implements DeclarationOwner {
        public final kotlin.reflect.KClass kClass;

        KClassRef(Class c) {
            kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(c);
        }

        public String simpleName() {
            return kClass.getSimpleName();
        }

        public String qualifiedName() {
            return kClass.getQualifiedName();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KClassRef && kClass.equals(((KClassRef) o).kClass);
        }

        @Override
        public int hashCode() {
            return kClass.hashCode();
        }

        @Override
        public String toString() {
            return kClass.toString();
        }
    }
}
