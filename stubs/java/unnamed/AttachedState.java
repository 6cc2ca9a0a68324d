// Stand-in for Compose UI node state holding resolved provided value.
package unnamed;

public class AttachedState {
    public ResolvedValue current;
}
