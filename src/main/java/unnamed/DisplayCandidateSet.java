/*
 * Holds an immutable choice of display routes, permission flags and candidate items, and checks
 * the candidate list while it is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DisplayCandidateSet {
    public final List candidates;
    public final boolean allowMirroring;
    public final boolean allowOverlay;
    public final boolean allowRotation;
    public final boolean allowScaling;
    public final boolean allowSecure;
    public final boolean allowTouch;
    public final RouteKey main;
    public final Integer preferredId;
    public final RouteKey secondary;

    /**
     * Every field is assigned before the candidates are checked, so a failed check ends
     * construction with an exception after logging; throw null raises a NullPointerException.
     */
    public DisplayCandidateSet(
        RouteKey main,
        Integer preferredId,
        RouteKey secondary,
        boolean allowRotation,
        boolean allowScaling,
        boolean allowMirroring,
        boolean allowOverlay,
        boolean allowSecure,
        boolean allowTouch,
        List candidates
    ) {
        this.main = main;
        this.preferredId = preferredId;
        this.secondary = secondary;
        this.allowRotation = allowRotation;
        this.allowScaling = allowScaling;
        this.allowMirroring = allowMirroring;
        this.allowOverlay = allowOverlay;
        this.allowSecure = allowSecure;
        this.allowTouch = allowTouch;
        // At most 32 candidates are accepted: a list of 33 logs and throws.
        if (candidates.size() > 32) {
            Logger.error("外屏候选超过 32 个");
            throw null;
        } else {
            ArrayList<Integer> demandList = new ArrayList<Integer>(CollectionUtils2.copyOf(candidates));
            Iterator iterator = candidates.iterator();

            while (iterator.hasNext()) {
                demandList.add(Integer.valueOf(((CandidateItem) iterator.next()).key.displayId));
            }

            if (CollectionUtils.toSet(demandList).size() != candidates.size()) {
                Logger.error("候选 displayId 重复");
                throw null;
            } else {
                // The candidates are copied into a new ArrayList and wrapped read-only, so later
                // changes to the caller's list do not reach this object and no caller can modify
                // it.
                List ulist = Collections.unmodifiableList(new ArrayList(candidates));
                ulist.getClass();
                this.candidates = ulist;
            }

        }
    }
}
