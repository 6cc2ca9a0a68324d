package unnamed;

/** Labels of the video page's choices, as (value, composer, changed): 8 scaling, 9 display mode, 10 language, other appearance. */
public final class LabelLambda implements Function3 {
    public final byte kind;

    public LabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object composer, Object changed) {
        switch (kind) {
            case 8:
                return TextFieldUtilsKt.getStringRes(value == PixelMode.ADAPTIVE ? R.string.button_ad_size_adaptive : R.string.button_ad_size_fixed, (UiComposer) composer);
            case 9:
                return new VariantFunction((byte) 9).f(value, composer, changed);
            case 10:
                // the language list: a Language by its own name, anything else as it is
                return value instanceof LanguageOption ? ((LanguageOption) value).label : String.valueOf(value);
            default:
                return new VariantFunction((byte) 7).f(value, composer, changed);
        }
    }
}
