// Stand-in for Compose UI SizeKt: fillMaxSize/fillMaxWidth modifier constants.
package unnamed;

public final class Sizes {
    public static Alignment3 sizeIn(Alignment3 a0, float a1, float a2, float a3, float a4, int a5) { return null; }
    public static FillModifier FILL;
    public static FillModifier fillMaxSize;
    public static Object EMPTY;
    public static Object alignTo(DefaultModifier a0, BoxAlignment a1, boolean a2) { return null; }
    public static Object d(DefaultModifier a0, float a1) { return null; }
    public static Object fillMax;
    public static Object fillMaxWidth(DefaultModifier a0, float a1) { return null; }
    public static Object fraction(DefaultModifier a0, float a1) { return null; }
    public static Object height(EmptyModifier a0, float a1) { return null; }
    public static Object iconSize(DefaultModifier a0, float a1) { return null; }
    public static Object k(DefaultModifier a0, float a1) { return null; }
    public static Object sizeIn(DefaultModifier a0, float a1, float a2) { return null; }
    public static Object square(DefaultModifier a0, float a1) { return null; }
    public static Object squareSize(DefaultModifier a0, float a1) { return null; }
    public static Object weight(DefaultModifier a0, float a1) { return null; }
    public static Object width(DefaultModifier a0, float a1) { return null; }
    public static Object wrapContent(DefaultModifier a0, BiasAlignment a1, boolean a2) { return null; }
    public static ScrollElement size(DefaultModifier a0, float a1) { return null; }
    public static UiModifier height(DefaultModifier a0, float a1) { return null; }
    public static ValueElement FILL_MAX_SIZE;
    public static ValueElement standard;
    public static Alignment3 h(Object a0, float a1, float a2, int a3) { return null; }
    public static Object minHeight(Object a0, float a1, float a2, int a3) { return null; }
    public static ScrollElement heightIn(Object a0, float a1, float a2, int a3) { return null; }
}
