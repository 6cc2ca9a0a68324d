// Stand-in for Animation visibility-threshold defaults map.
package unnamed;

public class SpecDefaults {
}
