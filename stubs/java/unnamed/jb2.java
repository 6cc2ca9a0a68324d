// Stand-in for TextFieldColors.
package unnamed;

public class jb2 {
    public long focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator;
}
