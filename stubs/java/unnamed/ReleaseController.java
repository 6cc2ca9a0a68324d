// Stand-in for Compose UI holder whose onRelease callback is invoked (uncertain).
package unnamed;

public class ReleaseController {
    public FrameTask onRelease;
}
