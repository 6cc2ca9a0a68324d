// Stand-in for Animation easing curves (standard, linear).
package unnamed;

public class Easings {
}
