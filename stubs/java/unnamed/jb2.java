// Stand-in for TextFieldColors.
package unnamed;

public class jb2 {
}
