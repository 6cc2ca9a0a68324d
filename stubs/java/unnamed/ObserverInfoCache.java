// Stand-in for androidx.lifecycle.ClassesInfoCache: reads an observer class's @ScopeTag methods once.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ObserverInfoCache {
    public static final ObserverInfoCache INSTANCE = new ObserverInfoCache();

    public final HashMap callbackMap = new HashMap();

    public ObserverInfo createInfo(Class cls, Method[] declared) {
        HashMap<Method, LifecycleEvent> methods = new HashMap<>();
        Class sup = cls.getSuperclass();
        if (sup != null) {
            ObserverInfo parent = (ObserverInfo) callbackMap.get(sup);
            if (parent == null) parent = createInfo(sup, null);
            for (Object ev : parent.handlers.keySet()) {
                for (Object m : (java.util.List) parent.handlers.get(ev)) methods.put((Method) m, (LifecycleEvent) ev);
            }
        }
        // Unlike ClassesInfoCache, interfaces are not scanned and parameter types are not checked.
        for (Method m : declared != null ? declared : cls.getDeclaredMethods()) {
            ScopeTag tag = m.getAnnotation(ScopeTag.class);
            if (tag == null) continue;
            Class[] p = m.getParameterTypes();
            if (p.length > 2 || (p.length == 2 && tag.value() != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException("invalid parameters of lifecycle method " + m.getName());
            }
            m.setAccessible(true);
            methods.put(m, tag.value());
        }
        ObserverInfo info = new ObserverInfo(methods);
        callbackMap.put(cls, info);
        return info;
    }
}
