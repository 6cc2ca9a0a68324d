// Stand-in for kotlin.jvm.internal.PackageReference.
package unnamed;

/**
 * Unlike Kotlin's PackageReference, this stub takes and keeps no module name.
 */
public final class TopLevelOwner implements DeclarationOwner {
    public final Class jClass;

    public TopLevelOwner(Class jClass) {
        this.jClass = jClass;
    }

    public boolean equals(Object o) {
        return o instanceof TopLevelOwner && jClass.equals(((TopLevelOwner) o).jClass);
    }

    public int hashCode() {
        return jClass.hashCode();
    }

    public String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
