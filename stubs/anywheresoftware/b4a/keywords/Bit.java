/* Stand-in for the Basic4android runtime's Bit keywords (that runtime is served by no registry). */
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
