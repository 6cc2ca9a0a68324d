// Stand-in for TextFieldColors: the colours by state of the label, placeholder and icons here, of the container and
// indicator (or border) in jb2, the name FileComposables gives it.
package unnamed;

public class FieldColors extends jb2 {
    // Label, placeholder and icon colours by state, as Material3's text-field decoration reads them.
    public long disabledLabelColor, focusedLabelColor, unfocusedLabelColor, disabledPlaceholderColor, focusedPlaceholderColor,
            unfocusedPlaceholderColor, disabledLeadingIconColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
            disabledTrailingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor;
}
