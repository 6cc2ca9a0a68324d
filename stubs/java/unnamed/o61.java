// Stand-in for ListBuilder: buildList mutable list builder.
package unnamed;

public class o61 {
}
