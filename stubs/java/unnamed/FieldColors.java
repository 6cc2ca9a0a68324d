// Stand-in for TextFieldColors.
package unnamed;

public class FieldColors {
    // Label, placeholder and icon colours by state, as Material3's text-field decoration reads them.
    public long disabledLabelColor, focusedLabelColor, unfocusedLabelColor, disabledPlaceholderColor, focusedPlaceholderColor,
            unfocusedPlaceholderColor, disabledLeadingIconColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
            disabledTrailingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor;
}
