// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (obfuscated name).
package unnamed;

public class v81 extends ContentLauncher {
}
