/*
 * Maps ComponentStyle getters onto ViewConfiguration values. Fling velocity, touch slop and the
 * handwriting sizes come from the instance's scaled values, while the double-tap and long-press
 * timeouts come from static methods.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

/**
 * ViewConfig 适配器，将 Android ViewConfiguration 的阈值参数适配为 ComponentStyle 接口。
 * 提供时间阈值（longPress、doubleTap）和距离阈值（maxFlingVel、touchSlop 等）的读取。
 */
public final class ViewConfigAdapter implements ComponentStyle {

    public final ViewConfiguration viewConfig;

    /**
     * @param viewConfig     Android ViewConfiguration 实例
     */
    public ViewConfigAdapter(ViewConfiguration viewConfig) {
        this.viewConfig = viewConfig;
    }

    @Override
    public final float getMaxWidth() {
        return (float) viewConfig.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getContentColor() {
        // The double-tap timeout in milliseconds, widened to long.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getBorderColor() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getBorderWidth() {
        return (float) viewConfig.getScaledTouchSlop();
    }

    @Override
    public final float getElevation() {
        float lineMargin;
        // Handwriting slop is read only on API 34 and later; older versions fall back to 2.0.
        if (Build.VERSION.SDK_INT >= 34) {
            lineMargin = (float) viewConfig.getScaledHandwritingSlop();
        } else {
            lineMargin = 2.0f;
        }
        return lineMargin;
    }

    @Override
    public final float getCornerRadius() {
        float lineMargin;
        // The gesture line margin is read only on API 34 and later; older versions fall back to
        // 16.0.
        if (Build.VERSION.SDK_INT >= 34) {
            lineMargin = (float) viewConfig.getScaledHandwritingGestureLineMargin();
        } else {
            lineMargin = 16.0f;
        }
        return lineMargin;
    }
}
