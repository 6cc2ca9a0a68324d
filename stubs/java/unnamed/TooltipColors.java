// Stand-in for merged composable lambda: tooltip surface content.
package unnamed;

public class TooltipColors {
}
