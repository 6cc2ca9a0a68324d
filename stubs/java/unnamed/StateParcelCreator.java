package unnamed;

// Stand-in for Parcelable.Creator of the parcelable snapshot states (tag 4: the float state).
import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.ClassLoaderCreator {
    final byte kind;

    public StateParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return createFromParcel(in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // kind is ignored: each tag yields a float state, unlike Compose's per-type creators.
        return new ParcelableMutableFloatState(in.readFloat());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMutableFloatState[size];
    }
}
