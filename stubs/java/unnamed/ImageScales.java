// Stand-in for Compose UI ContentScale/Alignment default for Image.
package unnamed;

public final class ImageScales {
    public static Object DEFAULT;
}
