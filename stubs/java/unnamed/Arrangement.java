package unnamed;

// Stand-in for a merged tagged object: the base of Composer.Empty, small tagged constants, and app helpers.
public class Arrangement {
    // VisualTransformation.None.
    public static final Object IDENTITY = new Arrangement((byte) 0);
    public final byte kind;

    public Arrangement(byte kind) {
        this.kind = kind;
    }

    // The app language whose tag is name, or null.
    public static AppLanguage findByName(String name) {
        for (AppLanguage l : AppLanguage.values()) {
            if (l.languageTag.equals(name)) return l;
        }
        return null;
    }

    public static void ensureNotMainThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
