/*
 * Derives a numeric action type, plus classification, button state and meta state, for one batch
 * of pointer changes. When the source carries a platform MotionEvent, the masked action and, from
 * API 34, its classification choose the type. Without an event, the pointer changes decide the
 * type and the other three fields stay 0.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventClassifier {
    public final List pointers;
    public final yb0 source;
    public final int classification;
    public int actionType;
    public final int buttonState;
    public final int metaState;

    public MotionEventClassifier(List pointers, yb0 source) {
        int type = 0;
        this.pointers = pointers;
        this.source = source;
        MotionEvent motionEvent = currentEvent();
        this.classification = motionEvent != null ? motionEvent.getClassification() : 0;
        MotionEvent motionEvent2 = currentEvent();
        this.buttonState = motionEvent2 != null ? motionEvent2.getButtonState() : 0;
        MotionEvent motionEvent3 = currentEvent();
        this.metaState = motionEvent3 != null ? motionEvent3.getMetaState() : 0;
        MotionEvent event = currentEvent();
        if (event != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Classification 3 is MotionEvent's two-finger swipe and 5 is pinch. Both are only
            // checked from API 34; on earlier versions both flags are false.
            boolean twoFingerSwipe = sdk >= 34 && event.getClassification() == 3;
            boolean pinch = sdk >= 34 && event.getClassification() == 5;
            int actionMasked = event.getActionMasked();
            // Down and pointer-down map to 1, or 10 when swiping. Up and pointer-up map to 2, or
            // 12. Move and hover-move map to 3, 11 or 8. Pointer-down and pointer-up give 7 and 9
            // when pinching. Scroll gives 6, hover enter 4, hover exit 5, and any other action 0.
            if (actionMasked == 0) {
                type = twoFingerSwipe ? 10 : 1;
            } else if (actionMasked == 1) {
                type = twoFingerSwipe ? 12 : 2;
            } else if (actionMasked == 2 || actionMasked == 7) {
                if (twoFingerSwipe) {
                    type = 11;
                } else if (pinch) {
                    type = 8;
                } else {
                    type = 3;
                }
            } else if (actionMasked == 5) {
                if (twoFingerSwipe) {
                    type = 10;
                } else if (pinch) {
                    type = 7;
                } else {
                    type = 1;
                }
            } else if (actionMasked == 6) {
                if (twoFingerSwipe) {
                    type = 12;
                } else if (pinch) {
                    type = 9;
                } else {
                    type = 2;
                }
            } else if (actionMasked == 8) {
                type = 6;
            } else if (actionMasked == 9) {
                type = 4;
            } else if (actionMasked == 10) {
                type = 5;
            }
            this.actionType = type;
            return;
        }
        // without a platform event the type follows the first changed pointer
        type = 3;
        // Changes are checked in order. The first change that passes ll.q gives 2, or the first
        // that passes ll.o gives 1. If no change passes either, 3 is kept.
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            zp1 change = (zp1) pointers.get(index);
            if (ll.q(change)) {
                type = 2;
                break;
            }
            if (ll.o(change)) {
                type = 1;
                break;
            }
        }
        this.actionType = type;
    }

    /**
     * Reads field f of source.c cast to ri1. With no source it returns null, and each field then
     * takes its fallback.
     */
    public final MotionEvent currentEvent() {
        yb0 source = this.source;
        if (source != null) {
            return (MotionEvent) ((ri1) source.c).f;
        }
        return null;
    }
}
