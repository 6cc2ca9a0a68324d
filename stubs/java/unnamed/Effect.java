package unnamed;

// Stand-in for Compose's DisposableEffectResult that removes a lifecycle observer (tags 4, 12, 13).
public class Effect implements Disposable2 {
    public final Object owner;
    public final Object observer;
    public final byte kind;

    public Effect(Object owner, Object observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        try {
            // Finds getLifecycle and removeObserver by reflection and throws IllegalStateException
            // if either is missing, where Compose calls them directly.
            Object lifecycle = owner.getClass().getMethod("getLifecycle").invoke(owner);
            call(lifecycle, "removeObserver", observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Calls target.name(arg) on a public one-argument method of that name.
    static void call(Object target, String name, Object arg) {
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) {
                try {
                    m.invoke(target, arg);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No " + name + " on " + target);
    }
}
