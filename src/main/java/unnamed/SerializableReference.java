/*
 * Base for a callable reference that keeps its target, owning class, name, signature and a static
 * flag as serializable fields. The resolved callable is transient, so it is not written when the
 * object is serialized.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableReference implements ReflectedCallable, Serializable {
    public transient ReflectedCallable resolved;
    public final Object target;
    public final Class targetClass;
    public final String name;
    public final String signature;
    public final boolean isStatic;

    public SerializableReference(Object target, Class targetClass, String name, String signature, boolean isStatic) {
        this.target = target;
        this.targetClass = targetClass;
        this.name = name;
        this.signature = signature;
        this.isStatic = isStatic;
    }

    /**
     * Returns this object itself; subclasses can override it.
     */
    public ReflectedCallable resolveSelf() {
        return this;
    }

    public final DeclarationOwner createLiveKey() {
        // A static reference gets a TopLevelOwner wrapping the class; otherwise the owner is the
        // class reference from ReflectionSupport.
        return this.isStatic ? new TopLevelOwner(this.targetClass) : ReflectionSupport.classReference(this.targetClass);
    }
}
