// Stand-in for the install identity holder (SaveStore.PROVIDER, tag 13): the lazily made identity store.
package unnamed;


import android.content.Context;
import java.io.File;

public final class TagBox extends Arrangement {
    public TagBox(byte kind) {
        super(kind);
    }

    // The identity file is touched only off the main thread.
    public static void prepare() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            Logger.i("\u5b89\u88c5\u8eab\u4efd\u6301\u4e45\u5316\u5fc5\u987b\u5728\u540e\u53f0owner\u8c03\u7528");
        }
    }

    @Override
    public SaveStore getIdentity(Context context) {
        synchronized (TagBox.class) {
            SaveStore store = SaveStore.sharedInstance;
            if (store == null) {
                store = new SaveStore(new File(context.getApplicationContext().getNoBackupFilesDir(), "nova-lan-identity-v1.bin"));
                SaveStore.sharedInstance = store;
            }
            return store;
        }
    }
}
