/*
 * Holds parallel keys and float anchor positions, where each key's index matches its anchor's
 * index, and converts between them. The constructor checks that the two sizes agree. closestAnchor
 * maps a position to the key of the nearest anchor, optionally only on one side. positionOf maps a
 * key back to its anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DraggableAnchors {
  public final List keys;
  public final float[] anchors;
  public final int size;

  public DraggableAnchors(List keys, float[] anchors) {
    this.keys = keys;
    this.anchors = anchors;
    // A size mismatch is reported through Errors.fail; the anchors are boxed into a list only so
    // the message prints their values instead of an array reference.
    if (((List) keys).size() != this.anchors.length) {
      List anchorList;
      switch (this.anchors.length) {
        case 0:
          anchorList = Collections3.EMPTY;
          break;
        case 1:
          anchorList = ListFactory.of(this.anchors[0]);
          break;
        default:
          ArrayList<Float> boxed = new ArrayList<>(this.anchors.length);

          for (float anchor : this.anchors) {
            Float boxedAnchor = anchor;
            boxed.add(boxedAnchor);
          }

          anchorList = boxed;
      }

      Errors.fail("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: " + (this.keys) + " | Anchors: " + anchorList);
    }

    this.size = this.anchors.length;
  }

  // Nearest anchor at or above the position when upwards is set, at or below it otherwise.
  public Object closestAnchor(float position, boolean upwards) {
    float minDistance = Float.POSITIVE_INFINITY;
    int next = -1;
    float[] anchor = this.anchors;
    int index = 0;
    int closest = next;

    for (float current : anchor) {
      next = index + 1;
      // Flipping the subtraction by direction keeps distance non-negative only for anchors on the
      // wanted side; the others become infinite.
      float distance = upwards ? current - position : position - current;
      if (distance < 0.0F) {
        distance = Float.POSITIVE_INFINITY;
      }

      // With <=, a later anchor wins a tie: anchors {10, 10} at position 0 upwards give index 1.
      if (distance <= minDistance) {
        minDistance = distance;
        closest = index;
      }

      index = next;
    }

    // An empty anchor array leaves closest at -1, so null is returned.
    if (closest == -1) {
      return null;
    } else {
      return this.keys.get(closest);
    }
  }

  public Object closestAnchor(float position) {
    float[] anchor = this.anchors;
    float min = Float.POSITIVE_INFINITY;
    int index = 0;
    int closest = -1;

    for (float anchor_ : anchor) {
      int next = index + 1;
      float distance = Math.abs(position - anchor_);
      // Ties again go to the later anchor: anchors {0, 100} at position 50 are both 50 away, so
      // the key at index 1 is returned.
      if (distance <= min) {
        min = distance;
        closest = index;
      }

      index = next;
    }

    if (closest == -1) {
      return null;
    } else {
      return this.keys.get(closest);
    }
  }

  public float positionOf(Object key) {
    // An absent key gives index -1, which yields NaN, as does an index beyond the anchor array.
    int index = this.keys.indexOf(key);
    float position;
    if (index >= 0 && index < this.anchors.length) {
      position = this.anchors[index];
    } else {
      position = Float.NaN;
    }

    return position;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof DraggableAnchors) {
        DraggableAnchors that = (DraggableAnchors) other;
        if (this.keys.equals(that.keys) && Arrays.equals(this.anchors, that.anchors) && this.size == that.size) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    return (Arrays.hashCode(this.anchors) + this.keys.hashCode() * 31) * 31 + this.size;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DraggableAnchors(anchors={");
    int count = this.size;

    for (int i = 0; i < count; ++i) {
      float anchor;
      if (i >= 0 && i < this.anchors.length) {
        anchor = this.anchors[i];
      } else {
        anchor = Float.NaN;
      }
      builder.append((ListLookups.getOrNull(i, this.keys) + "=" + anchor));
      if (i < count - 1) {
        builder.append(", ");
      }
    }

    return builder.append("})").toString();
  }
}
