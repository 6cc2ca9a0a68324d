// Stand-in for DurationUnit: time unit with TimeUnit.
package unnamed;

public enum DurationScale {
}
