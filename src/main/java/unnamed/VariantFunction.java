/*
 * Runs one of several three-argument behaviours, chosen by a byte variant fixed at construction.
 * Variants 0 to 4 emit a single license label through jd2.b, or call V when S declines, and return
 * hp2.a. Variant 5 only checks its three integers. The remaining variants resolve a string
 * resource from a count, a ViewMode, an fx1 or a ScrollDirection and return that string. The
 * string branches wrap their work between an a0 call with a fixed key and q(false).
 */
package unnamed;

public final class VariantFunction implements ua0 {
    /**
     * Selects the case in f. Any value outside 0 to 8, including negatives, falls to the
     * ScrollDirection default.
     */
    public final byte variant;

    public VariantFunction(byte b) {
        this.variant = b;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                vv1 columnScope = (vv1) first;
                tf0 composer = (tf0) second;
                int intValue = (Integer) third;
                // The scope is not used. getClass only makes a null scope throw
                // NullPointerException.
                columnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false and 17 gives true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text comes from the label resource. The remaining arguments are
                    // zero, null or false, with 262142 as the final int.
                    jd2.b(TextFieldUtilsKt.getStringRes(R.string.license_finnhub_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return hp2.a;
            }
            case 1: {
                vv1 columnScope = (vv1) first;
                tf0 composer = (tf0) second;
                int intValue = (Integer) third;
                columnScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jd2.b(TextFieldUtilsKt.getStringRes(R.string.license_immich_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return hp2.a;
            }
            case 2: {
                vv1 columnScope = (vv1) first;
                tf0 composer = (tf0) second;
                int intValue = (Integer) third;
                columnScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jd2.b(TextFieldUtilsKt.getStringRes(R.string.license_alphavantage_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return hp2.a;
            }
            case 3: {
                vv1 columnScope = (vv1) first;
                tf0 composer = (tf0) second;
                int intValue = (Integer) third;
                columnScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jd2.b(TextFieldUtilsKt.getStringRes(R.string.license_tdameritrade_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return hp2.a;
            }
            case 4: {
                vv1 columnScope = (vv1) first;
                tf0 composer = (tf0) second;
                int intValue = (Integer) third;
                columnScope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jd2.b(TextFieldUtilsKt.getStringRes(R.string.license_tradier_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return hp2.a;
            }
            // Each getClass throws on a null argument. Nothing else happens before hp2.a is
            // returned.
            case 5:
                ((Integer) first).getClass();
                ((Integer) second).getClass();
                ((Integer) third).getClass();
                return hp2.a;
            case 6: {
                Integer num = (Integer) first;
                tf0 composer = (tf0) second;
                ((Integer) third).getClass();
                composer.a0(-1395802301);
                String format;
                // A null count uses the plain sign-out text. Otherwise the count is shown one
                // higher, so 0 is formatted as 1.
                if (num == null) {
                    format = ErrnoFormatter.format(composer, -1336213974, R.string.button_signout, composer, false);
                } else {
                    composer.a0(-1336212526);
                    format = TextFieldUtilsKt.getFormattedString(R.string.button_signout_x, new Object[]{Integer.valueOf(num.intValue() + 1)}, composer);
                    // Closes the inner a0 group opened by the non-null branch, before the q(false)
                    // below closes the outer group.
                    composer.q(false);
                }
                composer.q(false);
                return format;
            }
            case 7: {
                ViewMode viewMode = (ViewMode) first;
                tf0 composer = (tf0) second;
                ((Integer) third).getClass();
                viewMode.getClass();
                composer.a0(-712527329);
                // Ordinals 0, 1 and 2 map to the horizontal, vertical and both labels. Any other
                // ordinal calls bd2.a() and returns null without a string.
                int ordinal = viewMode.ordinal();
                int resId;
                if (ordinal == 0) {
                    resId = R.string.workspaces_scroll_horizontal;
                } else if (ordinal == 1) {
                    resId = R.string.workspaces_scroll_vertical;
                } else if (ordinal == 2) {
                    resId = R.string.workspaces_scroll_both;
                } else {
                    bd2.a();
                    return null;
                }
                String stringRes = TextFieldUtilsKt.getStringRes(resId, composer);
                composer.q(false);
                return stringRes;
            }
            case 8: {
                fx1 adSize = (fx1) first;
                tf0 composer = (tf0) second;
                ((Integer) third).getClass();
                adSize.getClass();
                composer.a0(286684561);
                // Only fx1.ADAPTIVE gets the adaptive label. Every other fx1 value gets the fixed
                // label.
                String stringRes = TextFieldUtilsKt.getStringRes(adSize == fx1.ADAPTIVE ? R.string.button_ad_size_adaptive : R.string.button_ad_size_fixed, composer);
                composer.q(false);
                return stringRes;
            }
            // Treats the first argument as a ScrollDirection and maps it to the same three-way
            // choice as variant 7, using drawing labels.
            default: {
                ScrollDirection scrollDirection = (ScrollDirection) first;
                tf0 composer = (tf0) second;
                ((Integer) third).getClass();
                scrollDirection.getClass();
                composer.a0(-1622448553);
                int ordinal = scrollDirection.ordinal();
                int resId;
                if (ordinal == 0) {
                    resId = R.string.drawings_scroll_horizontally;
                } else if (ordinal == 1) {
                    resId = R.string.drawings_scroll_vertically;
                } else if (ordinal == 2) {
                    resId = R.string.drawings_scroll_both;
                } else {
                    bd2.a();
                    return null;
                }
                String stringRes = TextFieldUtilsKt.getStringRes(resId, composer);
                composer.q(false);
                return stringRes;
            }
        }
    }
}
