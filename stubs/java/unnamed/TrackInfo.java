// Stand-in for cursor handle argument (offset provider).
package unnamed;

public interface TrackInfo {
}
