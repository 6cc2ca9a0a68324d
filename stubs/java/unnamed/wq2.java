// Stand-in for Slider static default object (unclear).
package unnamed;

public class wq2 {
}
