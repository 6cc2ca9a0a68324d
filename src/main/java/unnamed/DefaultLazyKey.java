/*
 * A Parcelable key that wraps one int index, compared and hashed by that index alone.
 * writeToParcel writes only the int, and CREATOR comes from the shared ParcelableCreators with
 * selector byte 1, so that creator's read order must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR =
            new ParcelableCreators((byte) 1);

    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultLazyKey)) return false;
        DefaultLazyKey that = (DefaultLazyKey) other;
        return this.index == that.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        return ErrnoFormatter.surround(index, "DefaultLazyKey(index=", ")");
    }
}
