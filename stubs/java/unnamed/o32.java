// Stand-in for Foundation size modifiers: width/height/size/fillMax.
package unnamed;

public class o32 {
}
