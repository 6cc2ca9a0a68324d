package unnamed;


import java.io.File;

/**
 * The app's storage layout as the cheats store reads it: the base folder (Connection is the one
 * kind).
 */
public interface StoragePaths {
    File getBaseDir();
}
