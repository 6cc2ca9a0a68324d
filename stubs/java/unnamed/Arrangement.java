package unnamed;

// Stand-in for a merged tagged object: the base of Composer.Empty, small tagged constants, and app helpers.
public class Arrangement {
    // VisualTransformation.None.
    public static final Object IDENTITY = new Arrangement((byte) 0);
    public final byte kind;

    public Arrangement(byte kind) {
        this.kind = kind;
    }

    // The app language (an AppLanguage constant) whose languageTag is name, or null.
    @SuppressWarnings("unchecked")
    public static <T> T findByName(String name) {
        try {
            Class<?> c = Class.forName("unnamed.AppLanguage");
            java.lang.reflect.Field tag = c.getField("languageTag");
            for (Object l : c.getEnumConstants()) {
                if (name.equals(tag.get(l))) return (T) l;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Only the install identity holder (TagBox, SaveStore.PROVIDER) has an identity store.
    public <T> T getIdentity(android.content.Context context) {
        throw new UnsupportedOperationException("not the install identity holder");
    }

    public static void ensureNotMainThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
