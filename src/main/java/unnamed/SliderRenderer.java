/*
 * Captures the arguments for one SliderImpl.render call and replays them with the Composer given
 * to invoke. The constructor accepts a changed mask but never stores it. Instead, invoke unboxes
 * and ignores its second argument, and it derives the change mask from the constant 71 on every
 * call.
 */
package unnamed;

/**
 * Slider 渲染器包装，保存渲染参数，在 invoke 中补全标志位后调用 SliderImpl.render。
 *
 * @see SliderImpl#render
 */
public final class SliderRenderer implements ActionCallback2 {

    public final SliderColors colors;
    public final CoroutineScope density;
    public final ValueSupplier scrollSpec;
    public final ValueTransform trackSpec;
    public final Alignment3 thumbModifier;
    public final InteractionState interactionState;
    public final float thumbSize;
    public final boolean enabledFlag;
    public final ShapeSpec shapeSpec;
    public final long minValue;
    public final long maxValue;
    public final float strokeWidth;
    public final ActionCallback2 startContent;
    public final ActionCallback2 endContent;
    public final Defaults3 layoutSpec;

    /**
     * Fifteen render arguments are saved in fields; the trailing changed parameter is discarded.
     */
    public SliderRenderer(SliderColors  colors, CoroutineScope density,
            ValueSupplier scrollSpec, ValueTransform trackSpec,
            Alignment3 thumbModifier, InteractionState interactionState, float thumbSize, boolean enabledFlag,
            ShapeSpec shapeSpec, long minValue, long maxValue, float strokeWidth, ActionCallback2 startContent,
            ActionCallback2 endContent, Defaults3 layoutSpec, int changed) {
        this.colors = colors;
        this.density = density;
        this.scrollSpec = scrollSpec;
        this.trackSpec = trackSpec;
        this.thumbModifier = thumbModifier;
        this.interactionState = interactionState;
        this.thumbSize = thumbSize;
        this.enabledFlag = enabledFlag;
        this.shapeSpec = shapeSpec;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.strokeWidth = strokeWidth;
        this.startContent = startContent;
        this.endContent = endContent;
        this.layoutSpec = layoutSpec;
    }

    /**
     * 按保存的参数调用 SliderImpl.render 完成渲染。
     */
    @Override
    public final Object invoke(Object composer, Object o2) {
        Composer c = (Composer) composer;
        ((Integer) o2).intValue();
        // Because the mask comes from a fixed 71 rather than saved flags, every replay passes the
        // same value to render.
        int sx = RecomposeFlags.update(71);
        SliderImpl.render(colors, density, scrollSpec, trackSpec, thumbModifier, interactionState, thumbSize, enabledFlag, shapeSpec, minValue, maxValue, strokeWidth, startContent, endContent, layoutSpec, c, sx);
        return Unit.INSTANCE;
    }
}
