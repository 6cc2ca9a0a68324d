/*
 * Value object around one int font weight adjustment; equality, hash code and text form all derive
 * from that single field.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements fp1 {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another instance of this class with the same adjustment, which keeps
        // equals consistent with the hash of that int.
        if (this != obj) {
            return (obj instanceof AndroidFontResolveInterceptor) && this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return a3.h(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
