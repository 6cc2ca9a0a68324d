// Not a library class: calls a static method or constructor of a first-commit class found by name at
// run time. Library stand-ins through which the decompiled code reaches app code (or first-commit code
// that hangs on classes still missing) use it, so that they do not need those classes to compile.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class AppStatics {
    private AppStatics() {
    }

    static Object call(String cls, String name, Object... args) {
        try {
            for (Method m : Class.forName("unnamed." + cls).getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length
                        && java.lang.reflect.Modifier.isStatic(m.getModifiers()) && fits(m.getParameterTypes(), args)) {
                    return m.invoke(null, args);
                }
            }
            throw new NoSuchMethodError(cls + "." + name);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean present(String cls) {
        try {
            Class.forName("unnamed." + cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static Object create(String cls, Object... args) {
        try {
            for (java.lang.reflect.Constructor<?> c : Class.forName("unnamed." + cls).getConstructors()) {
                if (c.getParameterCount() == args.length && fits(c.getParameterTypes(), args)) {
                    return c.newInstance(args);
                }
            }
            throw new NoSuchMethodError(cls + ".<init>");
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null ? t.isPrimitive() : !(t.isPrimitive() ? java.lang.invoke.MethodType.methodType(t).wrap().returnType() : t).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
