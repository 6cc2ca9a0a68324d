// Stand-in for Compose DrawScope (static forms are the decompiled default-argument helpers; painting is a no-op).
package unnamed;

public interface DrawScope {
    long size();

    DrawContext drawContext();

    // getDrawContext as the callers type it (the merged class Store); generic so this stand-in does
    // not hang on that class.
    @SuppressWarnings("unchecked")
    default <T> T getStore() {
        return (T) drawContext();
    }

    default void drawRoundRect(long color, float rx, float ry, long topLeft, long size, Stroke style) {}

    static void drawRect(Object scope, long color, long size, float alpha, int mask) {}

    static void drawPath(Object scope, Object path, Object brush, float alpha, Object style, int mask) {}
}
