package unnamed;

import android.view.ViewTreeObserver;

/** A window focus listener that WindowFocusDisposable takes off its view's observer. */
public interface WindowFocusListener extends ViewTreeObserver.OnWindowFocusChangeListener {
}
