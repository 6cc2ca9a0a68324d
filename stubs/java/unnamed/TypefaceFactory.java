// Stand-in for Compose PlatformTypefaces: makes an android Typeface for a family name, weight and style.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceFactory implements ValueTransform {
    public final byte kind;

    public TypefaceFactory(byte kind) { this.kind = kind; }

    public static Typeface loadTypeface(String familyName, TextWeight weight, int style) {
        Typeface base = familyName == null || familyName.isEmpty() ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight.value, style == 1);
    }

    @Override
    public Object invoke(Object request) {
        TypefaceRequest r = (TypefaceRequest) request;
        return loadTypeface(r.family instanceof ResourceFontSource ? ((ResourceFontSource) r.family).source : null, r.weight, r.style);
    }
}
