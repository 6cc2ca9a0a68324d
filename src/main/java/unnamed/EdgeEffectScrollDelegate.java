/*
 * Splits a pre-scroll delta between overscroll edge effects and the regular scroll step, and
 * returns the total amount consumed. The delta is a packed vector: x sits in the high 32 bits and
 * y in the low 32 bits, both as float bits. Pulls on set edges take their share first. The state's
 * transform then consumes what is left, and for direction 1 any leftover beyond that starts new
 * pulls. If there is no controller, or the state is inactive, the whole delta goes to the state's
 * own dispatch instead.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectScrollDelegate {
    /**
     * Shared with the caller. onPreScroll writes the direction byte into it and reads its
     * controller, transform, kind and active flag.
     */
    public final EdgeEffectState state;

    public EdgeEffectScrollDelegate(EdgeEffectState edgeEffectState) {
        this.state = edgeEffectState;
    }

    public final long onPreScroll(long j, int i) {
        EdgeEffectState edgeEffectState = this.state;
        // Stored before the active check, so the dispatch path also sees the latest direction.
        edgeEffectState.direction = (byte) i;
        EdgeEffectController edgeEffectController = edgeEffectState.controller;
        if (edgeEffectController != null && edgeEffectState.isActive()) {
            byte direction = edgeEffectState.direction;
            ValueTransform valueTransform = edgeEffectState.transform;
            EdgeEffectSides edgeEffectSides = edgeEffectController.sides;
            long consumed;
            // In the limit state no pulls happen: the full delta goes to the transform, and its
            // result is returned unchanged.
            if (ScrollStateUtils.isLimit(edgeEffectController.pullState)) {
                consumed = ((PackedVector) valueTransform.apply(new PackedVector(j))).value;
            } else {
                // Each set side is pulled once by a zero vector. absorbed is then set, so later
                // calls skip this block while it stays true.
                if (!edgeEffectController.absorbed) {
                    if (EdgeEffectSides.isSet(edgeEffectSides.leftSide)) {
                        edgeEffectController.pullHorizontalStart(0L);
                    }
                    if (EdgeEffectSides.isSet(edgeEffectSides.rightSide)) {
                        edgeEffectController.pullHorizontalEnd(0L);
                    }
                    if (EdgeEffectSides.isSet(edgeEffectSides.topSide)) {
                        edgeEffectController.pullVerticalStart(0L);
                    }
                    if (EdgeEffectSides.isSet(edgeEffectSides.bottomSide)) {
                        edgeEffectController.pullVerticalEnd(0L);
                    }
                    edgeEffectController.absorbed = true;
                }
                // Direction 2 divides the delta by 4. For x = -20, scaled x is -5. If the pull
                // returns all -5, the full -20 counts as consumed. Otherwise pulled * 4 is used.
                float f = direction == 2 ? 4.0f : 1.0f;
                long scaled = PackedVector.div(j, f);
                int yBits = (int) (j & 4294967295L);
                float yConsumed;
                // A y of zero is never pulled. A negative y pulls the top side and a positive y
                // pulls the bottom, and only when that side is set.
                if (Float.intBitsToFloat(yBits) != 0.0f) {
                    if (EdgeEffectSides.isSet(edgeEffectSides.topSide) && Float.intBitsToFloat(yBits) < 0.0f) {
                        float pulled = edgeEffectController.pullVerticalStart(scaled);
                        // If the pull left the top side unset, its EdgeEffect is finished.
                        if (!EdgeEffectSides.isSet(edgeEffectSides.topSide)) {
                            edgeEffectSides.topEffect().finish();
                        }
                        // A full pull counts the unscaled y as consumed, while a partial pull is
                        // scaled back by f. Example: with f = 1 and y = -12, a pull returning -5
                        // gives yConsumed -5, and -7 is left for scrolling.
                        yConsumed = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled * f;
                    } else if (EdgeEffectSides.isSet(edgeEffectSides.bottomSide) && Float.intBitsToFloat(yBits) > 0.0f) {
                        float pulled = edgeEffectController.pullVerticalEnd(scaled);
                        if (!EdgeEffectSides.isSet(edgeEffectSides.bottomSide)) {
                            edgeEffectSides.bottomEffect().finish();
                        }
                        yConsumed = pulled == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled * f;
                    } else {
                        yConsumed = 0.0f;
                    }
                } else {
                    yConsumed = 0.0f;
                }
                // x comes from the high 32 bits and mirrors the y handling: negative x pulls the
                // left side, positive x the right.
                int xBits = (int) (j >> 32);
                float xConsumed;
                if (Float.intBitsToFloat(xBits) != 0.0f) {
                    float pulled;
                    if (EdgeEffectSides.isSet(edgeEffectSides.leftSide) && Float.intBitsToFloat(xBits) < 0.0f) {
                        pulled = edgeEffectController.pullHorizontalStart(scaled);
                        if (!EdgeEffectSides.isSet(edgeEffectSides.leftSide)) {
                            edgeEffectSides.leftEffect().finish();
                        }
                        if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                            xConsumed = Float.intBitsToFloat(xBits);
                        } else {
                            xConsumed = pulled * f;
                        }
                    } else if (!EdgeEffectSides.isSet(edgeEffectSides.rightSide) || !(Float.intBitsToFloat(xBits) > 0.0f)) {
                        xConsumed = 0.0f;
                    } else {
                        pulled = edgeEffectController.pullHorizontalEnd(scaled);
                        if (!EdgeEffectSides.isSet(edgeEffectSides.rightSide)) {
                            edgeEffectSides.rightEffect().finish();
                        }
                        if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                            xConsumed = Float.intBitsToFloat(xBits);
                        } else {
                            xConsumed = pulled * f;
                        }
                    }
                } else {
                    xConsumed = 0.0f;
                }
                long overscrollConsumed = (long) Float.floatToRawIntBits(xConsumed) << 32
                        | Float.floatToRawIntBits(yConsumed) & 4294967295L;
                // Any nonzero edge consumption releases all effects before the scroll step runs.
                if (!PackedVector.isEqual(overscrollConsumed, 0L)) {
                    edgeEffectController.releaseAll();
                }
                // Only the part the edges did not take reaches the transform. leftover is whatever
                // the transform also did not use.
                long remaining = PackedVector.minus(j, overscrollConsumed);
                long scrollConsumed = ((PackedVector) valueTransform.apply(new PackedVector(remaining))).value;
                long leftover = PackedVector.minus(remaining, scrollConsumed);
                // The controller state is reset when three things hold: something was left to
                // scroll, the transform consumed part of it, and at least one side is still set.
                if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f
                        || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f)
                        && (Float.intBitsToFloat((int) (scrollConsumed >> 32)) != 0.0f
                        || Float.intBitsToFloat((int) (scrollConsumed & 4294967295L)) != 0.0f)
                        && (EdgeEffectSides.isSet(edgeEffectSides.leftSide) || EdgeEffectSides.isSet(edgeEffectSides.topSide)
                        || EdgeEffectSides.isSet(edgeEffectSides.rightSide) || EdgeEffectSides.isSet(edgeEffectSides.bottomSide))) {
                    edgeEffectController.resetState();
                }
                boolean z;
                // Only direction 1 turns leftover into new pulls, and only past a 0.5 dead zone on
                // each axis. Example: leftover x = 0.7 pulls the horizontal start, -0.7 pulls the
                // end, and 0.3 pulls neither.
                if (direction == 1) {
                    int leftoverX = (int) (leftover >> 32);
                    boolean z2;
                    if (Float.intBitsToFloat(leftoverX) > 0.5f) {
                        edgeEffectController.pullHorizontalStart(leftover);
                        z2 = true;
                    } else if (!(Float.intBitsToFloat(leftoverX) < -0.5f)) {
                        z2 = false;
                    } else {
                        edgeEffectController.pullHorizontalEnd(leftover);
                        z2 = true;
                    }
                    int leftoverY = (int) (leftover & 4294967295L);
                    boolean z3;
                    if (Float.intBitsToFloat(leftoverY) > 0.5f) {
                        edgeEffectController.pullVerticalStart(leftover);
                        z3 = true;
                    } else if (!(Float.intBitsToFloat(leftoverY) < -0.5f)) {
                        z3 = false;
                    } else {
                        edgeEffectController.pullVerticalEnd(leftover);
                        z3 = true;
                    }
                    z = z2 || z3;
                } else {
                    z = false;
                }
                // If any delta remained after the edges, each active side facing the original
                // delta is released. z becomes true when a side is still active after its release.
                if (!PackedVector.isEqual(remaining, 0L)) {
                    boolean released;
                    if (EdgeEffectSides.isActive(edgeEffectSides.leftSide) && Float.intBitsToFloat(xBits) < 0.0f) {
                        EdgeEffect effect = edgeEffectSides.leftEffect();
                        effect.onRelease();
                        released = EdgeEffectSides.isActive(edgeEffectSides.leftSide);
                    } else {
                        released = false;
                    }
                    if (EdgeEffectSides.isActive(edgeEffectSides.rightSide) && Float.intBitsToFloat(xBits) > 0.0f) {
                        EdgeEffect effect = edgeEffectSides.rightEffect();
                        effect.onRelease();
                        released = released || EdgeEffectSides.isActive(edgeEffectSides.rightSide);
                    }
                    if (EdgeEffectSides.isActive(edgeEffectSides.topSide) && Float.intBitsToFloat(yBits) < 0.0f) {
                        EdgeEffect effect = edgeEffectSides.topEffect();
                        effect.onRelease();
                        released = released || EdgeEffectSides.isActive(edgeEffectSides.topSide);
                    }
                    if (EdgeEffectSides.isActive(edgeEffectSides.bottomSide) && Float.intBitsToFloat(yBits) > 0.0f) {
                        EdgeEffect effect = edgeEffectSides.bottomEffect();
                        effect.onRelease();
                        released = released || EdgeEffectSides.isActive(edgeEffectSides.bottomSide);
                    }
                    z = released || z;
                }
                // A new pull, or a side still active after release, triggers releaseAll.
                if (z) {
                    edgeEffectController.releaseAll();
                }
                // The result is the edge share plus the transform's share. The leftover is not
                // counted as consumed.
                consumed = PackedVector.plus(overscrollConsumed, scrollConsumed);
            }
            return consumed;
        }
        // The untouched delta and direction go to the state's dispatch, together with its kind.
        return edgeEffectState.dispatch(edgeEffectState.kind, j, i);
    }
}
