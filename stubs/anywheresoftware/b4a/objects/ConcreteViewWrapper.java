/* Stand-in for the Basic4android runtime's ConcreteViewWrapper (that runtime is served by no registry): any view. */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
