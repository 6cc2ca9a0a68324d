// Stand-in for merged composable lambda: tooltip surface.
package unnamed;

public class TooltipSurfaceLambda {
}
