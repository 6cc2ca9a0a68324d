/*
 * Tracks window inset animations and drives per-side reveal progress and alpha for the records
 * held by the parent host. Only animations whose type mask intersects 519 are handled. onPrepare
 * raises every record's pending count, onStart stores which sides changed for each session,
 * onProgress turns the current insets and alphas into per-side fractions, and onEnd lowers the
 * counts and finishes records that reach zero. The typeMasks map is shared between onStart,
 * onProgress and onEnd, keyed by animation session.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AnchorInsetsCallback extends AnimationCallback {
    public final AnimationHost parent;
    /**
     * Maps each active animation session to its changed-side bitmask; entries are added in onStart
     * and removed in onEnd.
     */
    public final HashMap typeMasks = new HashMap();

    public AnchorInsetsCallback(AnimationHost animationHost) {
        super(0);
        this.parent = animationHost;
    }

    @Override // unnamed.AnimationCallback
    public void onEnd(AnimationSession animationSession) {
        ArrayList arrayList = this.parent.records;
        if ((((WindowInsetsAnimation) animationSession.holder.animation).getTypeMask() & 519) != 0) {
            this.typeMasks.remove(animationSession);
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                AnimationRecord animationRecord = (AnimationRecord) arrayList.get(size);
                // A record is finished only when its count moves from 1 to 0; a count that was
                // already 0 still decrements to -1 and does not finish.
                int i = animationRecord.pending;
                boolean z = i > 0;
                int i2 = i - 1;
                animationRecord.pending = i2;
                if (z && i2 == 0) {
                    animationRecord.finish();
                }
            }
        }
    }

    @Override // unnamed.AnimationCallback
    public void onPrepare(AnimationSession animationSession) {
        ArrayList arrayList = this.parent.records;
        if ((((WindowInsetsAnimation) animationSession.holder.animation).getTypeMask() & 519) != 0) {
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                ((AnimationRecord) arrayList.get(size)).pending++;
            }
        }
    }

    @Override // unnamed.AnimationCallback
    public SessionSeed onProgress(SessionSeed sessionSeed, List list) {
        ArrayList arrayList = this.parent.records;
        // Every side defaults to alpha 1 and is overwritten only by sessions animating that side;
        // because the list is walked from the end, the session at the lowest index writes last and
        // wins.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int size = list.size() - 1;
        int animatingSides = 0;
        for (; -1 < size; size--) {
            AnimationSession animationSession = (AnimationSession) list.get(size);
            Integer value = (Integer) this.typeMasks.get(animationSession);
            if (value != null) {
                int mask = value.intValue();
                float alpha = ((WindowInsetsAnimation) animationSession.holder.animation).getAlpha();
                if ((mask & 1) != 0) {
                    rectF.left = alpha;
                }
                if ((mask & 2) != 0) {
                    rectF.top = alpha;
                }
                if ((mask & 4) != 0) {
                    rectF.right = alpha;
                }
                if ((mask & 8) != 0) {
                    rectF.bottom = alpha;
                }
                animatingSides |= mask;
            }
        }
        WindowInsetsCompat windowInsetsCompat = sessionSeed.compat;
        // The reference insets are the per-side maximum of the 519 and 64 inset types.
        InsetsValues current = InsetsValues.max(windowInsetsCompat.getInsets(519), windowInsetsCompat.getInsets(64));
        for (int index = arrayList.size() - 1; -1 < index; index--) {
            AnimationRecord animationRecord = (AnimationRecord) arrayList.get(index);
            InsetsValues full = animationRecord.fullInsets;
            ArrayList sides = animationRecord.sides;
            for (int j = sides.size() - 1; -1 < j; j--) {
                InsetSide insetSide = (InsetSide) sides.get(j);
                byte side = insetSide.side;
                // A side is updated only if some tracked session changed it, and its target is
                // made visible the first time before any fraction is applied.
                if ((side & animatingSides) != 0) {
                    InsetTarget target = insetSide.target;
                    if (!target.visible) {
                        target.visible = true;
                        ValuePair holder = target.holder;
                        if (holder != null) {
                            ((View) holder.second).setVisibility(View.VISIBLE);
                        }
                    }
                    // Progress is the share of the full inset currently applied on that side
                    if (side == 1) {
                        if (full.left > 0) {
                            // For example, a full left inset of 200 with 50 currently applied
                            // gives a fraction of 0.25; a full inset of 0 leaves the fraction
                            // unchanged, avoiding a division by zero.
                            insetSide.setFraction((float) current.left / full.left);
                        }
                        insetSide.setAlpha(rectF.left);
                    } else if (side == 2) {
                        if (full.top > 0) {
                            insetSide.setFraction((float) current.top / full.top);
                        }
                        insetSide.setAlpha(rectF.top);
                    } else if (side == 4) {
                        if (full.right > 0) {
                            insetSide.setFraction((float) current.right / full.right);
                        }
                        insetSide.setAlpha(rectF.right);
                    } else if (side == 8) {
                        if (full.bottom > 0) {
                            insetSide.setFraction((float) current.bottom / full.bottom);
                        }
                        insetSide.setAlpha(rectF.bottom);
                    }
                }
            }
        }
        return sessionSeed;
    }

    @Override // unnamed.AnimationCallback
    public ValuePair onStart(AnimationSession animationSession, ValuePair valuePair) {
        if ((((WindowInsetsAnimation) animationSession.holder.animation).getTypeMask() & 519) != 0) {
            // Here second holds the start insets and first the end insets; a side counts as
            // changed when the two differ, so two values of 0 and 120 on the bottom set bit 8.
            InsetsValues insetsValues = (InsetsValues) valuePair.second;
            InsetsValues insetsValues2 = (InsetsValues) valuePair.first;
            // One bit per changed side: 1 left, 2 top, 4 right, 8 bottom
            int changed = (insetsValues.left != insetsValues2.left ? 1 : 0) | (insetsValues.top != insetsValues2.top ? 2 : 0) | (insetsValues.right != insetsValues2.right ? 4 : 0);
            if (insetsValues.bottom != insetsValues2.bottom) {
                changed |= 8;
            }
            this.typeMasks.put(animationSession, Integer.valueOf(changed));
        }
        return valuePair;
    }
}
