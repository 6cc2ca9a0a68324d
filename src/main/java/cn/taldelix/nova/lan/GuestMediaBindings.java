/*
 * Declares the guest-side native media calls and loads nova-android on first use. Every call
 * except nativeCreate takes the long handle that nativeCreate returns. GuestMediaContainer zeroes
 * its copy of that handle before destroying it.
 */
package cn.taldelix.nova.lan;

import android.view.Surface;

// 客机媒体 native 句柄;生命期由 GuestMediaContainer 管理。
abstract class GuestMediaBindings {

    static { System.loadLibrary("nova-android"); }

    public static final native long nativeCreate();

    public static final native void nativeAttach(long ptr, Surface surface);

    public static final native void nativeClear(long ptr);

    public static final native void nativeSetVideoOptions(long ptr, boolean filter);

    /**
     * Video arrives as an int pixel array, two sizes and four doubles, the same shape the host
     * side reads through nativeReadVideo.
     */
    public static final native void nativeSubmitVideo(
        long ptr,
        int[] interleavedArgb,
        int width,
        int height,
        double crop,
        double ratio,
        double hostFrameRate,
        double gamma
    );

    public static final native void nativeSubmitAudio(long ptr, float[] samples, int capacity);

    public static final native void nativeSetAudioEnabled(long ptr, boolean enabled);

    public static final native void nativeDestroy(long ptr);
}
