// Stand-in for R8-merged Parcelable creators; kind 1 makes DefaultLazyKey (its index) from a parcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreators implements Parcelable.Creator<DefaultLazyKey> {
    final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public DefaultLazyKey createFromParcel(Parcel source) {
        return new DefaultLazyKey(source.readInt());
    }

    @Override
    public DefaultLazyKey[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
