// Stand-in for Compose UI InspectorValueInfo: modifier inspector info base.
package unnamed;

public abstract class ModifierBase {
}
