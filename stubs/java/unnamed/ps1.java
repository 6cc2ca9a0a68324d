// Stand-in for Result throwOnFailure/createFailure and File.writeBytes (a merged class).
package unnamed;

public final class ps1 {
    public static void D(Object result) {
        Failure.throwOnFailure(result);
    }

    public static lu1 m(Throwable t) {
        return new lu1(t);
    }

    public static void F(java.io.File f, byte[] data) {
        kotlin.io.FilesKt.writeBytes(f, data);
    }

    private ps1() {
    }
}
