// Stand-in for material3 LocalContentColor.
package unnamed;

public class ContentLocals {
}
