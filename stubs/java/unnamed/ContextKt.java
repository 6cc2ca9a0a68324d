package unnamed;

// Stand-in for a merged helper holder: Compose runtime's composableLambda and collection helpers.
import java.util.Arrays;
import java.util.List;

public class ContextKt {
    public static ContentSlot composableLambda(int key, Object block, UiComposer composer) {
        return Defaults3.remember(key, block, composer);
    }

    public static List<Object> listOf(Object... items) {
        return Arrays.asList(items);
    }

    // The non-null items.
    public static List<Object> arrayToList(Object[] items) {
        java.util.ArrayList<Object> l = new java.util.ArrayList<>();
        for (Object o : items) if (o != null) l.add(o);
        return l;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Material3 Button(onClick, modifier, enabled, shape, colors, elevation, content); defaults bit 2
    // leaves enabled at its default (true).
    public static void button(FrameTask onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        ComposableLambdaX.Button(onClick, (Alignment3) modifier, (defaults & 4) != 0 || enabled, null, colors, null, shape, content,
                composer, changed, 0);
    }

    // Material3 TextButton(onClick, modifier, enabled, shape, colors, border, content); defaults bit 2
    // leaves enabled at its default (true).
    public static void showSurface(ValueSupplier onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ComposableLambdaX.Button(onClick, (Alignment3) modifier, (defaults & 4) != 0 || enabled, border, colors, null, shape,
                (Function3) content, (UiComposer) composer, changed, 0);
    }
}
