/* Stand-in for the Basic4android runtime's B4AMenuItem (that runtime is served by no registry): a menu entry. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
