/* Stand-in for the Basic4android runtime's B4AActivity (that runtime is served by no registry). */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
