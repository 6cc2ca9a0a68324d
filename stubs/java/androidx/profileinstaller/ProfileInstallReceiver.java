// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (the result code goes back to the broadcast's sender).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
