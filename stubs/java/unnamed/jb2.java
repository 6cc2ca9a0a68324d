// Stand-in for TextFieldColors (the whole of it is FieldColors, which h3.j makes).
package unnamed;

public class jb2 {
    public long focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator;
}
