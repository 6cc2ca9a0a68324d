// Stand-in for kotlin.jvm.internal.CallableReference.
package unnamed;

public abstract class CallableBase implements java.io.Serializable {
    public static final Object NO_RECEIVER = new Object();
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected CallableBase(Object receiver, Class owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** Calls the referenced method by name, on the bound receiver or on the first argument. */
    protected Object call(Object... args) {
        // Picks the first method in owner's own declared methods with a matching name and arity,
        // whereas Kotlin's CallableReference.call goes through kotlin-reflect.
        boolean bound = receiver != NO_RECEIVER;
        for (java.lang.reflect.Method m : owner.getDeclaredMethods()) {
            boolean isStatic = java.lang.reflect.Modifier.isStatic(m.getModifiers());
            int n = args.length - (bound || isStatic ? 0 : 1);
            if (!m.getName().equals(name) || m.getParameterCount() != n) {
                continue;
            }
            try {
                m.setAccessible(true);
                Object target = isStatic ? null : bound ? receiver : args[0];
                Object[] rest = bound || isStatic ? args : java.util.Arrays.copyOfRange(args, 1, args.length);
                Object r = m.invoke(target, rest);
                return m.getReturnType() == void.class ? Unit.INSTANCE : r;
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw Failure.<RuntimeException>sneaky(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new UnsupportedOperationException(owner.getName() + "." + name);
    }
}
