// Stand-in for merged Parcelable.Creator (e.g. DefaultLazyKey).
package unnamed;

public class ParcelableCreators {
}
