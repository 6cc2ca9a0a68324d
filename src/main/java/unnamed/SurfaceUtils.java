/*
 * Surface helpers: DefaultContentStyle holds a float that each drawBorder call raises before
 * passing it to nested content; background chains shadow, border, fill and clip; blendContentColor
 * tints the theme content color.
 */
package unnamed;

public abstract class SurfaceUtils {
  public static final LocalKey DefaultContentStyle;

  static {
    KeyFactory keyFactory = new KeyFactory((byte) 5);
    DefaultContentStyle = new LocalKey(keyFactory, (byte) 0);
  }

  public static final void drawBorder(Alignment3 alignment, j22 shape, long j, long j2, float f, float f2, Defaults3 defaults3, tf0 composer, int i, int i2) {
    // Bits of i2 choose defaults: 2 the shared shape, 8 a color resolved from j, 16 and 32 zero
    // for the two floats; i2 = 10 takes the default shape and the resolved color.
    j22 shape2 = (i2 & 2) != 0 ? Shared.DefaultShape : shape;
    long resolveColor = (i2 & 8) != 0 ? ContentTheme.resolveColor(j, composer) : j2;
    float f3 = (i2 & 16) != 0 ? 0.0f : f;
    float f4 = (i2 & 32) != 0 ? 0.0f : f2;
    LocalKey localKey = DefaultContentStyle;
    float f5 = ((FloatComparer) composer.k(localKey)).value + f3;
    hs1[] providedValueArr = new hs1[2];
    providedValueArr[0] = FadeSpecs.defaultSpec.toSpec(new HashSeeds(resolveColor));
    providedValueArr[1] = localKey.provides(new FloatComparer(f5));
    BoundsUtils.provideLocals(providedValueArr, BoundsUtils.composableLambda(421772006, new BorderContent(alignment, shape2, j, f5, null, f4, defaults3), composer), composer, 56);
  }

  public static final Alignment3 background(Alignment3 alignment3, j22 shape, long j, rj borderStroke, float f) {
    Alignment3 alignment32 = DefaultModifier.INSTANCE;
    // The shadow is added only for a positive f; without a stroke the border step is the default
    // modifier.
    Alignment3 then = alignment3.then(f > 0.0f ? ShadowUtils.shadow(alignment32, 0.0f, 0.0f, 0.0f, f, shape, 124895) : alignment32);
    if (borderStroke != null) {
      float f2 = borderStroke.a;
      s52 brush = borderStroke.b;
      alignment32 = new BorderElement(f2, brush, shape);
    }
    return ThrowableUtils.clip(ShadowUtils.fill(then.then(alignment32), j, shape), shape);
  }

  public static final long blendContentColor(long j, float f, tf0 composer) {
    ContentColor contentColor = (ContentColor) composer.k(ContentTheme.colorKey);
    boolean booleanValue = ((Boolean) composer.k(ContentTheme.alphaKey)).booleanValue();
    long j2 = contentColor.color;
    int i = HashSeeds.seed;
    // j changes only when it equals the theme color and the alpha flag is on: f 0 returns it as
    // is, otherwise the tint is scaled by (ln(f+1)*4.5+2)/100, about 0.065 for f near 1.718.
    return (LongComparer.equal(j, j2) && booleanValue) ? FloatComparer.equal(f, 0.0f) ? j2 : NetUtils.mix(HashSeeds.scale(contentColor.tint, ((((float) Math.log(f + 1.0f)) * 4.5f) + 2.0f) / 100.0f), j2) : j;
  }
}
