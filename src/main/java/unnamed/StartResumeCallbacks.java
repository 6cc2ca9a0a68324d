/*
 * Counterpart to ForegroundLifecycleCallbacks that increments the started and resumed counts on a
 * shared tracker after each activity starts or resumes. ON_START and ON_RESUME are sent only when
 * the matching stop or pause was dispatched earlier.
 */
package unnamed;

import android.app.Activity;

public final class StartResumeCallbacks extends ActivityCallbacksAdapter {

	final AppLifecycleTracker tracker;

	public StartResumeCallbacks(AppLifecycleTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void onActivityPostResumed(Activity activity) {
		AppLifecycleTracker tracker = this.tracker;
		// On the first resume, a dispatched pause is answered with ON_RESUME. Otherwise the
		// delayed pause is still pending and is cancelled, so a pause followed by a resume within
		// 700 ms sends nothing.
		if (++tracker.resumedCount == 1) {
			if (tracker.pauseDispatched) {
				tracker.registry.handleEvent(LifecycleEvent.ON_RESUME);
				tracker.pauseDispatched = false;
				return;
			}
			tracker.handler.removeCallbacks(tracker.delayedPauseRunnable);
		}
	}

	@Override
	public void onActivityPostStarted(Activity activity) {
		AppLifecycleTracker tracker = this.tracker;
		// ON_START goes out only if ON_STOP was sent earlier, so the two stay paired.
		if (++tracker.startedCount == 1 && tracker.stopDispatched) {
			tracker.registry.handleEvent(LifecycleEvent.ON_START);
			tracker.stopDispatched = false;
		}
	}
}
