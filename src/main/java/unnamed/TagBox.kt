package unnamed

import android.content.Context
import android.os.Looper
import java.io.File

/**
 * The install identity holder (SaveStore.PROVIDER, tag 13): makes the identity store in the
 * no-backup folder once and hands out that one store.
 */
class TagBox(kind: Byte) : Arrangement(kind) {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getIdentity(context: Context): T = synchronized(TagBox::class.java) {
        SaveStore.sharedInstance ?: SaveStore(File(context.applicationContext.noBackupFilesDir, "nova-lan-identity-v1.bin"))
            .also { SaveStore.sharedInstance = it }
    } as T

    companion object {
        /** The identity file is touched only off the main thread; a call from it is logged. */
        @JvmStatic
        fun prepare() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Logger.i("\u5b89\u88c5\u8eab\u4efd\u6301\u4e45\u5316\u5fc5\u987b\u5728\u540e\u53f0owner\u8c03\u7528")
            }
        }
    }
}
