// Stand-in for kotlin.io.readText(File) (UTF-8).
package unnamed;


public final class FileReading {
    public static String readText(java.io.File file) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    private FileReading() {
    }
}
