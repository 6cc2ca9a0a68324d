package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's private storage layout under filesDir: games/ (stored ROMs), library/ (library.json),
 * thumbnails/, states/ (save states); baseDir itself holds inbox/ and cheats.json.
 */
public final class Connection extends nh implements StoragePaths {
    public final File baseDir;
    public final File d;

    @Override
    public File getBaseDir() {
        return baseDir;
    }

    public Connection(Context context) {
        this(context.getFilesDir());
    }

    public Connection(File baseDir) {
        super(new File(baseDir, "games"), new File(baseDir, "library"), new File(baseDir, "states"));
        this.baseDir = baseDir;
        this.d = new File(baseDir, "thumbnails");
        for (File dir : new File[] { a, c, d, root }) {
            dir.mkdirs();
        }
    }
}
