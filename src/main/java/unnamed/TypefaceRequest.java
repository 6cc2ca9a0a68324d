/*
 * Value key for a typeface lookup made of family, weight, style, synthesis and a resource-loader
 * cache key. equals compares all five. hashCode uses the weight's value field and treats a null
 * family or cache key as 0. toString prints style and synthesis as names instead of raw ints.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontSource family;
    public final TextWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequest(FontSource fontFamilySpec, TextWeight fontWeightValue, int i, int i2, Object obj) {
        this.family = fontFamilySpec;
        this.weight = fontWeightValue;
        this.style = i;
        this.synthesis = i2;
        this.cacheKey = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return Equality.areEqual(this.family, typefaceRequest.family) && Equality.areEqual(this.weight, typefaceRequest.weight) && this.style == typefaceRequest.style && this.synthesis == typefaceRequest.synthesis && Equality.areEqual(this.cacheKey, typefaceRequest.cacheKey);
    }

    public final int hashCode() {
        FontSource fontFamilySpec = this.family;
        // The weight is read directly, so a null weight throws here, while a null family or
        // cacheKey adds 0.
        int b = HashUtil.hashInt(this.synthesis, HashUtil.hashInt(this.style, (this.weight.value + ((fontFamilySpec == null ? 0 : fontFamilySpec.hashCode()) * 31)) * 31, 31), 31);
        Object obj = this.cacheKey;
        return b + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        String str;
        String str2;
        int i = this.style;
        // Style 0 prints Normal, 1 prints Italic, and anything else prints Invalid, so 2 prints
        // Invalid.
        if (i == 0) {
            str = "Normal";
        } else {
            str = i == 1 ? "Italic" : "Invalid";
        }
        int i2 = this.synthesis;
        // Synthesis 0, 1, 2 and 65535 map to None, Weight, Style and All. Other values print
        // Invalid, for example 3.
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "Weight";
        } else if (i2 == 2) {
            str2 = "Style";
        } else {
            str2 = i2 == 65535 ? "All" : "Invalid";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.family);
        sb.append(", fontWeight=");
        sb.append(this.weight);
        sb.append(", fontStyle=");
        sb.append(str);
        sb.append(", fontSynthesis=");
        sb.append(str2);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.cacheKey);
        sb.append(")");
        return sb.toString();
    }
}
