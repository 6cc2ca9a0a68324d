// Stand-in for eased value and slope sample.
package unnamed;

public class EasedValue {
}
