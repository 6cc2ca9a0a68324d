// Stand-in for androidx.lifecycle ClassesInfoCache.CallbackInfo: the @ScopeTag methods of an
// observer class by event.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ObserverInfo {
    public final HashMap handlers = new HashMap();

    public ObserverInfo(HashMap<Method, LifecycleEvent> methods) {
        for (java.util.Map.Entry<Method, LifecycleEvent> e : methods.entrySet()) {
            List list = (List) handlers.get(e.getValue());
            if (list == null) {
                list = new ArrayList();
                handlers.put(e.getValue(), list);
            }
            list.add(e.getKey());
        }
    }

    public static void invokeAll(List methods, LifecycleOwner source, LifecycleEvent event, Object target) {
        if (methods == null) {
            return;
        }
        for (int i = methods.size() - 1; i >= 0; i--) {
            Method m = (Method) methods.get(i);
            try {
                switch (m.getParameterCount()) {
                    case 0: m.invoke(target); break;
                    case 1: m.invoke(target, source); break;
                    default: m.invoke(target, source, event); break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
