/*
 * Receives the outcome of a session load for an owner. An error is passed to the owner's load
 * state. A tracker event builds a new Store from the state's span source, the tracker and the
 * scroller, and segments each system exclusion string into it. It then installs the store on the
 * owner, moves the load state to phase 1 and posts the queued items to the state's handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallback extends ContentFactory {
   public final OwnerHolder owner;

   public SessionCallback(OwnerHolder owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onError(Throwable error) {
      this.owner.state.onLoadFailed(error);
   }

   @Override
   public final void onEvent(SelectionTracker tracker) {
      OwnerHolder owner = this.owner;
      owner.tracker = tracker;
      SelectionTracker current = owner.tracker;
      LoadState state = owner.state;
      SpanSource spanSource = state.spanSource;
      ScrollDelegate scroller = state.scroller;
      Set exclusions;
      if (Build.VERSION.SDK_INT >= 34) {
         // System exclusions are loaded only on API 34 and above; older levels use an empty set.
         exclusions = SystemExclusions.load();
      } else {
         exclusions = ExclusionDefaults.emptySet();
      }

      Store store = new Store();
      store.first = spanSource;
      store.second = current;
      store.third = scroller;
      if (!exclusions.isEmpty()) {
         for (int[] codePoints : (Set<int[]>) exclusions) {
            int length = codePoints.length;
            // Each exclusion is an array of code points, turned into a String and segmented over
            // its full length.
            String text = new String(codePoints, 0, length);
            SegmentListener listener = new SegmentListener(text, (byte) 0);
            store.segmentText(text, 0, text.length(), 1, true, listener);
         }
      }

      owner.store = store;
      LoadState loadState = owner.state;
      ArrayList pending = new ArrayList<>();
      ((ReadWriteLock) loadState.lock).writeLock().lock();

      try {
         loadState.phase = 1;
         pending.addAll(loadState.pending);
         loadState.pending.clear();
      } finally {
         ((ReadWriteLock) loadState.lock).writeLock().unlock();
      }

      Handler handler = loadState.handler;
      byte phase = loadState.phase;
      handler.post(new Dispatch(pending, phase, null));
   }
}
