/* Stand-in for the Basic4android runtime's ServiceHelper (that runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no starter service: the activity goes on to wait for its layout. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b) {
            return true;
        }
    }
}
