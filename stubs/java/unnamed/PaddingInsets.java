// Stand-in for PaddingValues: fixed dp paddings (tooltip).
package unnamed;

public class PaddingInsets {
}
