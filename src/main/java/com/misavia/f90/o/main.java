/*
 * Runs one Android activity where the user picks how many months back to search (3, 6, 9 or 12),
 * reads draw records from storico.txt in the assets, and shows the result. For each draw date and
 * each of eleven wheels, the result lists the ten pairwise sums of the five drawn numbers, each
 * brought into 1..90. The lifecycle methods forward everything to a process-wide BA object, which
 * raises named events such as activity_create, activity_keypress and lblcerca_click; these reach
 * the static underscore-prefixed handlers whose names match. Creation has two phases: onCreate
 * installs an empty layout, WaitForLayout polls until it has a size, and afterFirstLayout then
 * runs _process_globals once per process, _globals on every creation, and then activity_create.
 * The chosen month is recorded only as a red label background, which the search later reads back
 * from pixels. The search is a resumable state machine, so it can pause for a dialog or a Sleep
 * and continue on the UI thread.
 */
package com.misavia.f90.o;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity {
    /**
     * Points at the running instance. onResume and onCreate set it and onPause clears it unless
     * dontPause is set. The static handlers reach every view through it, and several lifecycle
     * steps compare this against it so that a stale instance does nothing.
     */
    public static main mostCurrent;
    /**
     * Set false in each onCreate and true once WaitForLayout has seen a non-zero width. This stops
     * the polling runnable and lets afterFirstLayout run only once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It is passed to the
     * handler as its first-run flag and limits the SHELL event to that first creation.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process, even though
     * afterFirstLayout calls it on every creation.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created by the first onCreate of the process and reused by later instances. Every lifecycle
     * hook, event and handler call goes through this object.
     */
    public static BA processBA;
    /**
     * A per-instance BA bound to this activity's layout. It stays null until afterFirstLayout;
     * onResume relies on that to tell a first creation from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read only in onCreateOptionsMenu. While it stays null, that
     * method reports that there is no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, so an old copy is not left behind under
     * the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they were.
     */
    public static boolean dontPause;
    /**
     * Cache for decodeBytes. The first three entries are filled on the first call and reused
     * afterwards; the fourth is rebuilt from the seed on every call.
     */
    private static byte[][] keyParts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the shared BA and registers this class's
        // handler methods by name. Later creations skip that and instead finish any earlier
        // instance that previousOne still holds.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "", "com.misavia.f90.o.main");
            processBA.loadHtSubs(this.getClass());
            // Device density is handed to BALayout so that the dip-based sizes used below scale to
            // the screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // The activity counts as paused until it is fully created. setActivityPaused(false) is
        // called only in afterFirstLayout and in ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // On Android a window feature must be requested before setContentView. That is why the
        // title is removed here, ahead of installing the layout.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the shared BA's weak link to the previous instance's activity BA. afterFirstLayout
        // installs the new one once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size yet at this point, and the UI built in activity_create is sized
        // from the activity's width and height. The real creation is therefore deferred to
        // WaitForLayout.
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here, with a 5 ms delay, only when startFromActivity returns
        // true. The same runnable is also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout has been measured, then pins the layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // If afterFirstLayout already ran, a second posting of this runnable must not create
            // the activity again, so it stops here.
            if (afterFirstLayout)
                return;
            // mostCurrent is null after a pause, and in that case the pending wait is dropped.
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so the runnable
            // re-posts itself and tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written into the layout params so that later
            // layout passes keep this fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once per creation, after measurement. It builds the activity BA, sets up the globals,
     * then raises activity_create and activity_resume. onResume does not raise resume for this
     * first time, because activityBA is still null when onResume runs.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; if so,
        // this one does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "", "com.misavia.f90.o.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the counter used to number views, so each creation numbers its views from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the framework receives SHELL on the first creation and CREATE with the
        // objects it needs, and then the activity wrapper is re-bound to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.misavia.f90.o.main", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. activity_create calls Initialize on _tempotimer, so the timer must
        // already exist from _process_globals.
        initializeProcessGlobals();
        // _globals recreates every view wrapper of this instance. Without it, the wrapper fields
        // activity_create initializes would still be null, or would still refer to the previous
        // instance's views.
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent is checked again because the create handler has just run. If this instance
        // is no longer current, resume is not raised for it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during creation. A failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the list on first use. The items are only turned into menu entries when
     * onCreateOptionsMenu runs, which afterFirstLayout triggers by invalidating the menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // When a handler named activity_actionbarhomeclick exists, the action bar home button
            // is enabled through reflection. Its clicks then arrive in onOptionsItemSelected as
            // android.R.id.home. Reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the registered items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        // Each registered item becomes a MenuItem with its title and optional icon. On API 11 and
        // above, items marked addToBar go into the action bar when there is room. A click raises
        // the lower-cased event name plus _click.
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi,
                                MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Every
        // other item goes to the default handling; the items added in onCreateOptionsMenu are
        // handled by their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook may change the menu before it is shown. The result is always true, so the menu
        // is displayed.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler of that name exists, and the lookup is
        // repeated on every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * One listener per menu item. It raises the item's event with _click appended, passes the item
     * title as the sender, and always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Whether activity_keypress exists, cached on the first key press; null means it has not been
     * looked up yet. onKeyUpSubExist caches activity_keyup the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is passed to a posted runnable and reported as
            // consumed at once, so the handler runs after onKeyDown has returned. Other keys run
            // the handler inline and fall back to default handling when it does not consume them.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            } else if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress and acts on its Boolean result. Null or true consumes the key.
     * False on the back key finishes the activity. False on any other key lets the system handle
     * it. With the handler in this class, the first back press returns true and the second returns
     * false, so the second also reaches finish() here.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same scheme as onKeyDown, without the posting: a hook can consume the key, then
        // activity_keyup runs if it exists, and null or true from it consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // first started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops early if creation never finished (_activity still null) or a newer instance is
        // current, so a stale instance raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent is what turns isAnyActivityVisible false and makes any queued
        // ResumeMessage or WaitForLayout drop out.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing leaves a reference behind, so that the next onCreate
        // can finish this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be finished again by the next onCreate, so the weak
        // reference is cleared.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set before the message is posted, because ResumeMessage runs only if this
        // same instance is still current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // activity_resume is posted rather than raised inline, so it runs after onResume has
            // returned.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly so that a queued message does not keep a destroyed activity in
     * memory. It raises activity_resume only if that instance is still mostCurrent when it runs,
     * so a pause between post and run cancels it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the shared BA. The hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and recreates the per-instance fields and
     * colors on every creation.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the permission name and
        // whether it was granted. grantResults is read at the same index, so it is expected to be
        // as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True from onCreate or onResume until onPause clears mostCurrent; with dontPause set, a pause
     * does not clear it.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

    public Common __c = null;
    /**
     * Created once per process in _process_globals and set to 3000 ms in activity_create. The
     * first back press enables it, and its tick resets _pressbackcount, so the two presses that
     * exit must come within about 3 seconds.
     */
    public static Timer _tempotimer = null;
    /**
     * The color fields stay 0 until _globals assigns them. Every view color comes from these
     * fields, so they must be set before activity_create runs.
     */
    public static int _darkcolor = 0;
    public static int _lightgreycolor = 0;
    public static int _backgroundcolor = 0;
    public static int _bluecolor = 0;
    public static int _textcolor = 0;
    public static int _redcolor = 0;
    public static int _selectedtextcolor = 0;
    public static int _accentcolor = 0;
    public static int _captioncolor = 0;
    public static int _alertcolor = 0;
    public static int _highlightcolor = 0;
    public static int _greencolor = 0;
    /**
     * Back presses counted inside the timer window. It is reset to 0 by the timer tick, by the
     * second press and by _globals.
     */
    public static int _pressbackcount = 0;
    /**
     * Set from the selected month option when a search starts, and used to compute the cutoff
     * date.
     */
    public static int _monthsback = 0;
    /**
     * Filled by the search from the month label painted red. _hasselection is cleared at the start
     * of each search, and the value is never read back from any other place.
     */
    public static int _selectedindex = 0;
    public static boolean _hasselection = false;
    /**
     * A search that starts while this is true returns at once. _lblmesicerca_click and _globals
     * set it to false.
     */
    public static boolean _searchrunning = false;
    public PanelWrapper _mainpanel = null;
    public PanelWrapper _gridpanel = null;
    public ScrollViewWrapper _scrollview = null;
    /**
     * Holds the strings 3, 6, 9 and 12. Its size sets the number of grid columns and the loop
     * count in activity_create, so it must not exceed the four slots _globals gives _monthlabels.
     */
    public List _monthoptions = null;
    /**
     * Each month label carries its 1-based position as tag, which _lblmesicerca_click uses to find
     * its slot.
     */
    public LabelWrapper[] _monthlabels = null;
    public LabelWrapper _searchlabel = null;
    public List _templist = null;
    /**
     * The search output, 13 lines per draw date: a header, a blank line and one row per wheel. The
     * result display and the long-press copy both walk it in blocks of 13.
     */
    public List _summarylines = null;
    /**
     * Target of the long-press copy in _pnldummy_longclick.
     */
    public BClipboard _clipboard = null;

    /**
     * Builds the UI: a full-screen dark panel with a grid two rows tall at the bottom. The first
     * row holds the four month labels and the second the search label. Example for a 1080 by 1400
     * px activity: rowheight = 1400 / 14 = 100 and colwidth = 1080 / 4 = 270, so the grid sits at
     * y 1200 with height 200.
     */
    public static String _activity_create(boolean _firstrun) throws Exception {
        // The timer raises tempo_tick every 3000 ms while enabled; only _activity_keypress enables
        // it.
        _tempotimer.Initialize(processBA, "tempo", 3000L);
        mostCurrent._mainpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._mainpanel.setColor(_darkcolor);
        mostCurrent._activity.AddView(mostCurrent._mainpanel.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._monthoptions.Initialize();
        mostCurrent._monthoptions.AddAll(Common.ArrayToList(new String[] {"3", "6", "9", "12"}));
        mostCurrent._templist.Initialize();
        int _rowheight = (int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) / 14.0);
        int _colwidth = (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                / (double) mostCurrent._monthoptions.getSize());
        mostCurrent._gridpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._gridpanel.setColor(_accentcolor);
        mostCurrent._mainpanel.AddView(mostCurrent._gridpanel.getObject(), 0,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _rowheight * 2,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _rowheight * 2);
        int size = mostCurrent._monthoptions.getSize();
        int _col = 0;
        int _row = 0;
        // One label per month option, laid out in rows of monthOptions.Size columns
        for (int _i = 1; _i <= size; _i++) {
            // The event prefix lblMesiCerca sends clicks to _lblmesicerca_click. In the 1080 px
            // example, the labels land at x 0, 270, 540 and 810 in row 0.
            mostCurrent._monthlabels[_i - 1].Initialize(mostCurrent.activityBA, "lblMesiCerca");
            mostCurrent._monthlabels[_i - 1].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            mostCurrent._monthlabels[_i - 1].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
            mostCurrent._monthlabels[_i - 1].setTextColor(_textcolor);
            mostCurrent._monthlabels[_i - 1].setColor(_bluecolor);
            // The tag is 1-based; the click handler subtracts 1 to index _monthlabels.
            mostCurrent._monthlabels[_i - 1].setTag(_i);
            mostCurrent._gridpanel.AddView(mostCurrent._monthlabels[_i - 1].getObject(), _colwidth * _col,
                    _row * _rowheight, _colwidth, _rowheight);
            // Sized for XXXX rather than the label's own text, so all four labels get the same
            // text size whatever number they show.
            mostCurrent._monthlabels[_i - 1].setTextSize(_fittextsize(mostCurrent._monthlabels[_i - 1], "XXXX"));
            mostCurrent._monthlabels[_i - 1].setText(BA.ObjectToCharSequence(mostCurrent._monthoptions.Get(_i - 1)));
            _col++;
            // After every monthOptions.Size labels the column resets and the row advances. With
            // four options, all four labels sit in row 0.
            if (_i % mostCurrent._monthoptions.getSize() == 0) {
                _row++;
                _col = 0;
            }
        }
        // The search label is as wide as the activity, so its x of width / 2 - wlbl / 2 comes to
        // 0. It fills row 1 of the grid, at y = rowheight.
        int _wlbl = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
        mostCurrent._searchlabel.Initialize(mostCurrent.activityBA, "lblCerca");
        mostCurrent._searchlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._searchlabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
        mostCurrent._searchlabel.setTextColor(_captioncolor);
        mostCurrent._searchlabel.setColor(_accentcolor);
        mostCurrent._gridpanel.AddView(mostCurrent._searchlabel.getObject(),
                (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 2.0 - _wlbl / 2.0), _rowheight, _wlbl,
                _rowheight);
        // Sized for six characters, then given the text Cerca. Clicks go to _lblcerca_click and
        // long presses to _lblcerca_longclick.
        mostCurrent._searchlabel.setTextSize(_fittextsize(mostCurrent._searchlabel, "XXXXXX"));
        mostCurrent._searchlabel.setText(BA.ObjectToCharSequence("Cerca"));
        return "";
    }

    /**
     * Exits on a double press of back. The first press enables the timer, shows a toast and
     * returns true so the key is consumed. A second press before the tick resets the count, stops
     * the timer, calls Finish and returns false. Other keys return false and get default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _pressbackcount = _pressbackcount + 1;
            if (_pressbackcount == 2) {
                _pressbackcount = 0;
                _tempotimer.setEnabled(false);
                mostCurrent._activity.Finish();
                return false;
            }
            _tempotimer.setEnabled(true);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Premere di nuovo per uscire"), false);
            return true;
        }
        return false;
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static int _angledifference(int _angle1, int _angle2) throws Exception {
        // Folds the absolute difference so that values over 45 count from the other side of 90.
        // For example, 10 and 80 give 70, which becomes 20; 10 and 30 give 20 unchanged.
        int _diff = Common.Abs(_angle1 - _angle2);
        return _diff > 45 ? 90 - _diff : _diff;
    }

    public static int _bestangle(int _angle1, int _angle2) throws Exception {
        // Halves the folded difference and places a value on each side of the pair through
        // _normalizeangle; matching results are returned, otherwise 45. For 10 and 80: halfdiff =
        // 10, angle2 > 45 gives normalize(0) = 90 and normalize(90) = 90, so 90 is returned.
        int _halfdiff = (int) (_angledifference(_angle1, _angle2) / 2.0);
        int _bisettrice1 = 0;
        int _bisettrice2;
        if (_angle1 < _angle2) {
            if (_angle2 > 45) {
                _bisettrice1 = _normalizeangle(_angle1 - _halfdiff);
                _bisettrice2 = _normalizeangle(_angle2 + _halfdiff);
            } else {
                _bisettrice2 = 0;
            }
            if (_angle1 > 45) {
                _bisettrice1 = _normalizeangle(_angle2 - _halfdiff);
                _bisettrice2 = _normalizeangle(_angle1 + _halfdiff);
            }
        } else {
            _bisettrice2 = 0;
        }
        if (_angle1 > _angle2) {
            if (_angle2 > 45) {
                _bisettrice1 = _normalizeangle(_angle1 - _halfdiff);
                _bisettrice2 = _normalizeangle(_angle2 + _halfdiff);
            }
            if (_angle1 > 45) {
                _bisettrice1 = _normalizeangle(_angle2 - _halfdiff);
                _bisettrice2 = _normalizeangle(_angle1 + _halfdiff);
            }
        }
        return _bisettrice1 == _bisettrice2 ? _bisettrice1 : 45;
    }

    /** Brings a value into the range 1..90. */
    public static int _normalizeangle(int _angle) throws Exception {
        // Values over 90 are reduced modulo 90, 0 becomes 90, and negative values count back from
        // 90. For example, 100 gives 10, 180 gives 0 and then 90, -30 gives 60, and 0 gives 90.
        // The search feeds it pair sums from 2 to 180, so 95 becomes 5 and 90 stays 90.
        int _normalized;
        if (_angle > 90) {
            _normalized = _angle % 90;
            if (_normalized < 0) {
                _normalized = _angle - 90;
            }
        } else {
            _normalized = _angle;
        }
        if (_angle == 0) {
            _normalized = 90;
        }
        if (_angle < 0) {
            if (Common.Abs(_angle) % 90 > 0) {
                _normalized = 90 - Common.Abs(_angle) % 90;
            } else {
                _normalized = Common.Abs(_angle) - 90;
            }
        }
        // Any path that produces 0, such as 180 or -90, ends as 90, so the result lies in 1..90
        // for these inputs.
        return _normalized != 0 ? _normalized : 90;
    }

    /** Draws the view's background into a bitmap and returns the pixel at a quarter of its size. */
    public static int _samplebackgroundcolor(ConcreteViewWrapper _v, int _sw, int _sh) throws Exception {
        // The search relies on this to learn which month label is selected, since the choice is
        // stored only as a background color.
        CanvasWrapper _canvas1 = new CanvasWrapper();
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.InitializeMutable(_sw, _sh);
        _canvas1.Initialize2(_bmp.getObject());
        CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
        _r.Initialize(0, 0, _canvas1.getBitmap().getWidth(), _canvas1.getBitmap().getHeight());
        _canvas1.DrawDrawable(_v.getBackground(), _r.getObject());
        // The bitmap is sw by sh and the pixel is read at a quarter of each side. For a 270 by 100
        // label that is the pixel at (67, 25), inside the label's solid background.
        return _canvas1.getBitmap().GetPixel((int) (_canvas1.getBitmap().getWidth() / 4.0),
                (int) (_canvas1.getBitmap().getHeight() / 4.0));
    }

    /**
     * Runs on every creation via initializeGlobals. New wrappers replace those of any previous
     * instance, and statics such as _pressbackcount, _searchrunning and _hasselection start again
     * from their initial values.
     */
    public static String _globals() throws Exception {
        mostCurrent._mainpanel = new PanelWrapper();
        mostCurrent._gridpanel = new PanelWrapper();
        mostCurrent._scrollview = new ScrollViewWrapper();
        _darkcolor = Colors.ARGB(255, 51, 51, 51);
        _lightgreycolor = Colors.ARGB(255, 245, 245, 245);
        _backgroundcolor = Colors.ARGB(255, 245, 245, 245);
        _bluecolor = Colors.ARGB(255, 0, 70, 146);
        _textcolor = Colors.ARGB(255, 255, 255, 255);
        _redcolor = Colors.ARGB(255, 206, 45, 55);
        _selectedtextcolor = Colors.ARGB(255, 255, 255, 255);
        _accentcolor = Colors.ARGB(255, 147, 154, 190);
        _captioncolor = Colors.ARGB(255, 255, 255, 255);
        _alertcolor = Colors.ARGB(255, 229, 49, 69);
        _highlightcolor = Colors.ARGB(255, 255, 205, 34);
        _greencolor = Colors.ARGB(255, 147, 199, 99);
        _pressbackcount = 0;
        _monthsback = 0;
        mostCurrent._monthoptions = new List();
        // Four slots, one per entry of _monthoptions, each filled with a fresh wrapper for
        // activity_create to initialize.
        mostCurrent._monthlabels = new LabelWrapper[4];
        for (int i0 = 0; i0 < mostCurrent._monthlabels.length; i0++) {
            mostCurrent._monthlabels[i0] = new LabelWrapper();
        }
        mostCurrent._searchlabel = new LabelWrapper();
        mostCurrent._templist = new List();
        _selectedindex = 0;
        _hasselection = false;
        mostCurrent._summarylines = new List();
        mostCurrent._clipboard = new BClipboard();
        _searchrunning = false;
        return "";
    }

    /**
     * Each click starts a fresh resumable sub with no parent. resume runs it on the UI thread
     * until its first Sleep or WaitFor, and the sub is resumed from there later.
     */
    public static void _lblcerca_click() throws Exception {
        ResumableSub_lblCerca_Click rsub = new ResumableSub_lblCerca_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Reads storico.txt, keeps the draws since the selected number of months back, computes the sums
     * (brought into 1..90) of every pair of numbers per wheel and shows them in a scrollable grid.
     */
    public static class ResumableSub_lblCerca_Click extends BA.ResumableSub {
        /**
         * parent stays null when started from the click handler, so every UI access in the states
         * goes through mostCurrent.
         */
        public ResumableSub_lblCerca_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        /**
         * _i and _j are shared by several loops that run one after another; each loop's setup
         * state resets the one it uses.
         */
        int _i = 0;
        int _j = 0;
        int _res = 0;
        int _wlbl = 0;
        int _hlbl = 0;
        LabelWrapper _lblattesa = null;
        List _lsttmpfile = null;
        File.TextReaderWrapper _tr = null;
        List _outlist = null;
        List _lsttmpestr = null;
        List _lstestrfile = null;
        String _tmp = "";
        String _chars = "";
        String _df = "";
        long _databack = 0L;
        String _anow = "";
        String _mnow = "";
        String _gnow = "";
        String _aback = "";
        String _mback = "";
        String _gback = "";
        List _lstnz = null;
        String[] _vs = null;
        int _contave = 0;
        String[] _vd = null;
        String _dataestr = "";
        String[] _vba = null;
        String[] _vca = null;
        String[] _vfi = null;
        String[] _vge = null;
        String[] _vmi = null;
        String[] _vna = null;
        String[] _vpa = null;
        String[] _vrm = null;
        String[] _vto = null;
        String[] _vve = null;
        String[] _vnz = null;
        int[] _eba = null;
        int[] _eca = null;
        int[] _efi = null;
        int[] _ege = null;
        int[] _emi = null;
        int[] _ena = null;
        int[] _epa = null;
        int[] _erm = null;
        int[] _eto = null;
        int[] _eve = null;
        int[] _enz = null;
        String[] _nomeruota = null;
        List _lstdist = null;
        String[] _v1 = null;
        List _lstestr = null;
        int _hpan = 0;
        int _nrighe = 0;
        int _ncol = 0;
        int _sline = 0;
        int _htotscroll = 0;
        String[] _vx = null;
        int _c = 0;
        int _s = 0;
        String _xhead = "";
        String _xnum = "";
        LabelWrapper _lbldata = null;
        LabelWrapper[] _lblxx = null;
        LabelWrapper[] _lblba = null;
        LabelWrapper[] _lblca = null;
        LabelWrapper[] _lblfi = null;
        LabelWrapper[] _lblge = null;
        LabelWrapper[] _lblmi = null;
        LabelWrapper[] _lblna = null;
        LabelWrapper[] _lblpa = null;
        LabelWrapper[] _lblrm = null;
        LabelWrapper[] _lblto = null;
        LabelWrapper[] _lblve = null;
        LabelWrapper[] _lblnz = null;
        PanelWrapper _pnlback = null;
        PanelWrapper _pannello = null;
        PanelWrapper _pnldummy = null;
        /**
         * Each stepN and limitN pair holds the step and the last index of one for loop in the
         * state machine. The loop's test state compares the counter against them, and its
         * increment state adds the step.
         */
        int step8;
        int limit8;
        int step68;
        int limit68;
        int step88;
        int limit88;
        int step140;
        int limit140;
        int step154;
        int limit154;
        int step181;
        int limit181;
        int step208;
        int limit208;
        int step248;
        int limit248;
        int step260;
        int limit260;
        int step276;
        int limit276;
        int step292;
        int limit292;
        int step308;
        int limit308;
        int step324;
        int limit324;
        int step340;
        int limit340;
        int step356;
        int limit356;
        int step372;
        int limit372;
        int step388;
        int limit388;
        int step404;
        int limit404;
        int step420;
        int limit420;

        /**
         * Returns count fresh, uninitialized label wrappers. The search makes one such array per
         * display row of each date block.
         */
        private static LabelWrapper[] newLabels(int count) {
            LabelWrapper[] labels = new LabelWrapper[count];
            for (int i0 = 0; i0 < labels.length; i0++) {
                labels[i0] = new LabelWrapper();
            }
            return labels;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // If a search is already running, state 3 returns and this instance goes
                        // no further.
                        if (_searchrunning) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 7;
                        // A result view from an earlier search is removed before anything else is
                        // done.
                        if (mostCurrent._scrollview.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        mostCurrent._scrollview.RemoveView();
                        continue;
                    case 7:
                        state = 8;
                        _i = 0;
                        _j = 0;
                        _hasselection = false;
                        continue;
                    case 8:
                        state = 15;
                        step8 = 1;
                        // The loop runs over every month label through states 179 and 180, and
                        // continues at 15 once the index passes the last slot.
                        limit8 = mostCurrent._monthlabels.length - 1;
                        _i = 0;
                        state = 179;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        // The selected month label is the one painted red
                        state = 14;
                        // The red set by _lblmesicerca_click is the only record of which month was
                        // chosen. Every label is checked and the last red one wins, though that
                        // handler leaves at most one red.
                        if (_samplebackgroundcolor(AbsObjectWrapper.ConvertToWrapper(
                                new ConcreteViewWrapper(), mostCurrent._monthlabels[_i].getObject()),
                                mostCurrent._monthlabels[_i].getWidth(),
                                mostCurrent._monthlabels[_i].getHeight()) == _redcolor) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        _selectedindex = _i;
                        _hasselection = true;
                        continue;
                    case 14:
                        state = 180;
                        continue;
                    case 15:
                        state = 18;
                        // With no label painted red, the user is asked to choose how many months
                        // to search back.
                        if (!_hasselection) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Selezionare i mesi di ricerca a ritroso!"),
                                BA.ObjectToCharSequence(""), "", "", "",
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),
                                processBA, false);
                        // WaitFor suspends until the dialog result arrives. State 181 then stores
                        // the result and returns, so the search stops there and the user must
                        // click Cerca again.
                        Common.WaitFor("", processBA, this, null);
                        state = 181;
                        return;
                    case 18: {
                        state = 19;
                        // The option string at the selected slot becomes a number; for example,
                        // slot 1 gives 6 months.
                        _monthsback = (int) BA.ObjectToNumber(mostCurrent._monthoptions.Get(_selectedindex));
                        // The grid is hidden while the search runs, so the month labels and Cerca
                        // cannot be clicked. State 178 shows it again.
                        mostCurrent._gridpanel.setVisible(false);
                        _wlbl = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
                        _hlbl = Common.PerYToCurrent(10.0F, mostCurrent.activityBA);
                        _lblattesa = new LabelWrapper();
                        _lblattesa.Initialize(mostCurrent.activityBA, "");
                        _lblattesa.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        _lblattesa.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblattesa.setTextColor(_lightgreycolor);
                        _lblattesa.setColor(Colors.Transparent);
                        mostCurrent._mainpanel.AddView(_lblattesa.getObject(),
                                (int) (mostCurrent._mainpanel.getWidth() / 2.0 - _wlbl / 2.0),
                                (int) (mostCurrent._mainpanel.getHeight() / 2.0 - _hlbl / 2.0), _wlbl, _hlbl);
                        _lblattesa.setTextSize(_fittextsize(_lblattesa, "Ricerca in corso..."));
                        // Sleep(0) returns control to the message loop so the waiting label is
                        // drawn before the file is processed. The sub resumes at state 182 and
                        // goes on to 19.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 182;
                        return;
                    }
                    case 19:
                        state = 22;
                        // Without storico.txt in the assets, the activity is finished rather than
                        // showing a result.
                        if (!File.Exists(File.getDirAssets(), "storico.txt")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        mostCurrent._activity.Finish();
                        return;
                    case 22:
                        state = 23;
                        _lsttmpfile = new List();
                        _lsttmpfile.Initialize();
                        _tr = new File.TextReaderWrapper();
                        // A reader is opened on the file and then closed; the lines actually used
                        // come from File.ReadList.
                        _tr.Initialize(File.OpenInput(File.getDirAssets(), "storico.txt").getObject());
                        _outlist = new List();
                        _outlist.Initialize();
                        _lsttmpfile = File.ReadList(File.getDirAssets(), "storico.txt");
                        _tr.Close();
                        _lsttmpestr = new List();
                        _lsttmpestr.Initialize();
                        _lstestrfile = new List();
                        _lstestrfile.Initialize();
                        _tmp = "";
                        _chars = ";";
                        // The current global date format is saved and restored in state 48,
                        // because DateParse below depends on the global format, which is set here
                        // to dd/MM/yyyy.
                        _df = DateTime.getDateFormat();
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The cutoff lies _monthsback months and one day before now. With 3
                        // selected, a run on the 15th of a month keeps lines dated from the 14th
                        // of the month three months earlier.
                        _databack = DateTime.Add(DateTime.getNow(), 0, -_monthsback, -1);
                        _anow = "";
                        _mnow = "";
                        _gnow = "";
                        // The cutoff is split into unpadded year, month and day strings and later
                        // rebuilt as dd/MM/yyyy, so both sides of the comparison are parsed the
                        // same way.
                        _aback = BA.NumberToString(DateTime.GetYear(_databack));
                        _mback = BA.NumberToString(DateTime.GetMonth(_databack));
                        _gback = BA.NumberToString(DateTime.GetDayOfMonth(_databack));
                        _lstnz = new List();
                        _lstnz.Initialize();
                        continue;
                    case 23:
                        state = 40;
                        step68 = 1;
                        // Walks every line of the file, continuing at state 40 when done.
                        limit68 = _lsttmpfile.getSize() - 1;
                        _i = 0;
                        state = 183;
                        continue;
                    case 25:
                        state = 26;
                        _tmp = BA.ObjectToString(_lsttmpfile.Get(_i));
                        continue;
                    case 26:
                        state = 39;
                        // Lines that take the first branch are collected in _lstnz and the others
                        // in _lsttmpestr. Both branches apply the same date filter.
                        if (_tmp.contains("")) {
                            state = 28;
                            continue;
                        }
                        state = 34;
                        continue;
                    case 28:
                        state = 29;
                        // Each line is expected to start with a date laid out as four year
                        // characters, a separator, two month characters, a separator and two day
                        // characters. The parts are taken by position, so a line shorter than ten
                        // characters throws.
                        _anow = _tmp.substring(0, 4);
                        _mnow = _tmp.substring(5, 7);
                        _gnow = _tmp.substring(8, 10);
                        continue;
                    case 29:
                        state = 32;
                        // Padding matters for the cutoff parts: GetMonth gives for example 3,
                        // which becomes 03 to match dd/MM/yyyy. Lines dated on or after the cutoff
                        // are kept, with their tabs replaced by ';'.
                        if (DateTime.DateParse(_padstring(_gnow, 2, "0", false) + "/"
                                + _padstring(_mnow, 2, "0", false) + "/" + _anow)
                                >= DateTime.DateParse(_padstring(_gback, 2, "0", false) + "/"
                                + _padstring(_mback, 2, "0", false) + "/" + _aback)) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        _lstnz.Add(_tmp.replace("\t", _chars));
                        continue;
                    case 32:
                        state = 39;
                        continue;
                    case 34:
                        state = 35;
                        _anow = _tmp.substring(0, 4);
                        _mnow = _tmp.substring(5, 7);
                        _gnow = _tmp.substring(8, 10);
                        continue;
                    case 35:
                        state = 38;
                        if (DateTime.DateParse(_padstring(_gnow, 2, "0", false) + "/"
                                + _padstring(_mnow, 2, "0", false) + "/" + _anow)
                                >= DateTime.DateParse(_padstring(_gback, 2, "0", false) + "/"
                                + _padstring(_mback, 2, "0", false) + "/" + _aback)) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        _lsttmpestr.Add(_tmp.replace("\t", _chars));
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 184;
                        continue;
                    case 40:
                        state = 41;
                        // _contave walks _lstnz in order, one entry each time an insertion is
                        // needed.
                        _contave = 0;
                        continue;
                    case 41:
                        state = 48;
                        step88 = 1;
                        limit88 = _lsttmpestr.getSize() - 1;
                        _i = 0;
                        state = 185;
                        continue;
                    case 43:
                        state = 44;
                        _tmp = BA.ObjectToString(_lsttmpestr.Get(_i));
                        _vs = Regex.Split(";", _tmp);
                        _lstestrfile.Add(_tmp);
                        continue;
                    case 44:
                        state = 47;
                        // When a line's second field is empty, the next unused _lstnz line is
                        // inserted right after it. _lstestrfile thus keeps the order of
                        // _lsttmpestr with those lines interleaved. More such lines than _lstnz
                        // entries would make Get fail.
                        if (_vs[1].equals("")) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        _lstestrfile.Add(_lstnz.Get(_contave));
                        _contave++;
                        continue;
                    case 47:
                        state = 186;
                        continue;
                    case 48:
                        state = 49;
                        // The saved date format is restored now that all parsing is done.
                        DateTime.setDateFormat(_df);
                        _dataestr = "";
                        // One five-slot array per wheel, in the fixed order of the eleven lines of
                        // a group.
                        _eba = new int[5];
                        _eca = new int[5];
                        _efi = new int[5];
                        _ege = new int[5];
                        _emi = new int[5];
                        _ena = new int[5];
                        _epa = new int[5];
                        _erm = new int[5];
                        _eto = new int[5];
                        _eve = new int[5];
                        _enz = new int[5];
                        _nomeruota = new String[11];
                        _nomeruota[0] = "";
                        _nomeruota[1] = "";
                        _nomeruota[2] = "";
                        _nomeruota[3] = "";
                        _nomeruota[4] = "";
                        _nomeruota[5] = "";
                        _nomeruota[6] = "";
                        _nomeruota[7] = "";
                        _nomeruota[8] = "";
                        _nomeruota[9] = "";
                        _nomeruota[10] = "";
                        _lstdist = new List();
                        _lstdist.Initialize();
                        _lstestr = new List();
                        _lstestr.Initialize();
                        // Clears any output from an earlier search, since the same list is reused
                        // by every search.
                        mostCurrent._summarylines.Initialize();
                        continue;
                    case 49:
                        // Each draw date occupies one line per wheel
                        state = 60;
                        // The loop steps by 11, the length of _nomeruota. _lstestrfile must
                        // therefore hold whole groups of 11 lines; a partial last group fails on
                        // Get(_i + k).
                        step140 = _nomeruota.length;
                        limit140 = _lstestrfile.getSize() - 1;
                        _i = 0;
                        state = 187;
                        continue;
                    case 51:
                        state = 52;
                        // The eleven lines of the group are split on ';', one array per wheel.
                        _vba = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i)));
                        _vca = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 1)));
                        _vfi = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 2)));
                        _vge = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 3)));
                        _vmi = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 4)));
                        _vna = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 5)));
                        _vpa = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 6)));
                        _vrm = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 7)));
                        _vto = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 8)));
                        _vve = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 9)));
                        _vnz = Regex.Split(_chars, BA.ObjectToString(_lstestrfile.Get(_i + 10)));
                        // The date comes from field 0 of the group's first line, split on '/' and
                        // reversed, so a/b/c becomes c/b/a.
                        _vd = Regex.Split("/", _vba[0]);
                        _dataestr = _vd[2] + "/" + _vd[1] + "/" + _vd[0];
                        continue;
                    case 52:
                        state = 55;
                        step154 = 1;
                        limit154 = 6;
                        // j runs from 2 to 6, so fields 2 to 6 of each line are the five numbers.
                        // They are stored at index j - 2.
                        _j = 2;
                        state = 189;
                        continue;
                    case 54:
                        state = 190;
                        // Each field is parsed as a double and then truncated, so both 7 and 7.0
                        // give 7; text that is not a number throws.
                        _eba[_j - 2] = (int) Double.parseDouble(_vba[_j]);
                        _eca[_j - 2] = (int) Double.parseDouble(_vca[_j]);
                        _efi[_j - 2] = (int) Double.parseDouble(_vfi[_j]);
                        _ege[_j - 2] = (int) Double.parseDouble(_vge[_j]);
                        _emi[_j - 2] = (int) Double.parseDouble(_vmi[_j]);
                        _ena[_j - 2] = (int) Double.parseDouble(_vna[_j]);
                        _epa[_j - 2] = (int) Double.parseDouble(_vpa[_j]);
                        _erm[_j - 2] = (int) Double.parseDouble(_vrm[_j]);
                        _eto[_j - 2] = (int) Double.parseDouble(_vto[_j]);
                        _eve[_j - 2] = (int) Double.parseDouble(_vve[_j]);
                        _enz[_j - 2] = (int) Double.parseDouble(_vnz[_j]);
                        continue;
                    case 55:
                        state = 56;
                        // _lstestr is cleared for each group and rebuilt as eleven ';'-joined
                        // lines of five numbers, in the same wheel order.
                        _lstestr.Clear();
                        _lstestr.Add(BA.NumberToString(_eba[0]) + ";" + BA.NumberToString(_eba[1]) + ";"
                                + BA.NumberToString(_eba[2]) + ";" + BA.NumberToString(_eba[3]) + ";"
                                + BA.NumberToString(_eba[4]));
                        _lstestr.Add(BA.NumberToString(_eca[0]) + ";" + BA.NumberToString(_eca[1]) + ";"
                                + BA.NumberToString(_eca[2]) + ";" + BA.NumberToString(_eca[3]) + ";"
                                + BA.NumberToString(_eca[4]));
                        _lstestr.Add(BA.NumberToString(_efi[0]) + ";" + BA.NumberToString(_efi[1]) + ";"
                                + BA.NumberToString(_efi[2]) + ";" + BA.NumberToString(_efi[3]) + ";"
                                + BA.NumberToString(_efi[4]));
                        _lstestr.Add(BA.NumberToString(_ege[0]) + ";" + BA.NumberToString(_ege[1]) + ";"
                                + BA.NumberToString(_ege[2]) + ";" + BA.NumberToString(_ege[3]) + ";"
                                + BA.NumberToString(_ege[4]));
                        _lstestr.Add(BA.NumberToString(_emi[0]) + ";" + BA.NumberToString(_emi[1]) + ";"
                                + BA.NumberToString(_emi[2]) + ";" + BA.NumberToString(_emi[3]) + ";"
                                + BA.NumberToString(_emi[4]));
                        _lstestr.Add(BA.NumberToString(_ena[0]) + ";" + BA.NumberToString(_ena[1]) + ";"
                                + BA.NumberToString(_ena[2]) + ";" + BA.NumberToString(_ena[3]) + ";"
                                + BA.NumberToString(_ena[4]));
                        _lstestr.Add(BA.NumberToString(_epa[0]) + ";" + BA.NumberToString(_epa[1]) + ";"
                                + BA.NumberToString(_epa[2]) + ";" + BA.NumberToString(_epa[3]) + ";"
                                + BA.NumberToString(_epa[4]));
                        _lstestr.Add(BA.NumberToString(_erm[0]) + ";" + BA.NumberToString(_erm[1]) + ";"
                                + BA.NumberToString(_erm[2]) + ";" + BA.NumberToString(_erm[3]) + ";"
                                + BA.NumberToString(_erm[4]));
                        _lstestr.Add(BA.NumberToString(_eto[0]) + ";" + BA.NumberToString(_eto[1]) + ";"
                                + BA.NumberToString(_eto[2]) + ";" + BA.NumberToString(_eto[3]) + ";"
                                + BA.NumberToString(_eto[4]));
                        _lstestr.Add(BA.NumberToString(_eve[0]) + ";" + BA.NumberToString(_eve[1]) + ";"
                                + BA.NumberToString(_eve[2]) + ";" + BA.NumberToString(_eve[3]) + ";"
                                + BA.NumberToString(_eve[4]));
                        _lstestr.Add(BA.NumberToString(_enz[0]) + ";" + BA.NumberToString(_enz[1]) + ";"
                                + BA.NumberToString(_enz[2]) + ";" + BA.NumberToString(_enz[3]) + ";"
                                + BA.NumberToString(_enz[4]));
                        // A header and a blank line are added, then eleven wheel rows follow. That
                        // makes 13 lines per date, the block size _nrighe that the display uses.
                        mostCurrent._summarylines.Add("Somme fuori 90 - " + _dataestr);
                        mostCurrent._summarylines.Add("");
                        continue;
                    case 56:
                        state = 59;
                        step181 = 1;
                        limit181 = _lstestr.getSize() - 1;
                        _j = 0;
                        state = 191;
                        continue;
                    case 58:
                        // Sums of every pair of the five numbers drawn on this wheel
                        state = 192;
                        // The ten pairs are (0,1), (0,2), (0,3), (0,4), (1,2), (1,3), (1,4),
                        // (2,3), (2,4) and (3,4). For the numbers 10, 85, 45, 45, 90: 10+85 = 95
                        // becomes 5, 45+45 = 90 stays 90, and 85+90 = 175 becomes 85. Each row
                        // holds the wheel name plus ten values, 11 fields, one per display column.
                        _v1 = Regex.Split(";", BA.ObjectToString(_lstestr.Get(_j)));
                        mostCurrent._summarylines.Add(_nomeruota[_j] + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[0])
                                + Double.parseDouble(_v1[1])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[0])
                                + Double.parseDouble(_v1[2])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[0])
                                + Double.parseDouble(_v1[3])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[0])
                                + Double.parseDouble(_v1[4])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[1])
                                + Double.parseDouble(_v1[2])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[1])
                                + Double.parseDouble(_v1[3])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[1])
                                + Double.parseDouble(_v1[4])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[2])
                                + Double.parseDouble(_v1[3])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[2])
                                + Double.parseDouble(_v1[4])))) + ";"
                                + BA.NumberToString(_normalizeangle((int) (Double.parseDouble(_v1[3])
                                + Double.parseDouble(_v1[4])))));
                        continue;
                    case 59:
                        state = 188;
                        continue;
                    case 60:
                        state = 61;
                        // The waiting label goes away before the results are added.
                        _lblattesa.RemoveView();
                        // Each date block is half the height of the area above the grid. With a
                        // 1400 px activity and a 200 px grid, hpan = 600.
                        _hpan = (int) ((Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                - mostCurrent._gridpanel.getHeight()) / 2.0);
                        _nrighe = 13;
                        _ncol = 11;
                        _sline = Common.DipToCurrent(1);
                        // The scroll content height is blocks times hpan minus one separator. For
                        // 26 lines that is 26 / 13 * 600 - 1 = 1199 px at a density of 1.
                        _htotscroll = (int) (mostCurrent._summarylines.getSize() / (double) _nrighe * _hpan - _sline);
                        mostCurrent._scrollview.Initialize(mostCurrent.activityBA, _htotscroll);
                        mostCurrent._mainpanel.AddView(mostCurrent._scrollview.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - mostCurrent._gridpanel.getHeight());
                        // The inner panel is given the same height, so the scroll range covers
                        // every block.
                        mostCurrent._scrollview.getPanel().setHeight(_htotscroll);
                        mostCurrent._scrollview.setColor(_darkcolor);
                        _tmp = "";
                        _c = 0;
                        _s = 0;
                        _xhead = "XXXXXXXXXXXXXXXXXXXX";
                        _xnum = "000";
                        continue;
                    case 61:
                        // One panel per draw date: header, pair indexes, then one row per wheel
                        state = 178;
                        // Steps by 13, one block per draw date, leaving through state 178 after
                        // the last one.
                        step208 = _nrighe;
                        limit208 = mostCurrent._summarylines.getSize() - 1;
                        _i = 0;
                        state = 193;
                        continue;
                    case 63:
                        state = 64;
                        _lbldata = new LabelWrapper();
                        _lblxx = newLabels(_ncol);
                        _lblba = newLabels(_ncol);
                        _lblca = newLabels(_ncol);
                        _lblfi = newLabels(_ncol);
                        _lblge = newLabels(_ncol);
                        _lblmi = newLabels(_ncol);
                        _lblna = newLabels(_ncol);
                        _lblpa = newLabels(_ncol);
                        _lblrm = newLabels(_ncol);
                        _lblto = newLabels(_ncol);
                        _lblve = newLabels(_ncol);
                        _lblnz = newLabels(_ncol);
                        _wlbl = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
                        _hlbl = (int) (_hpan / (double) _nrighe);
                        _pnlback = new PanelWrapper();
                        _pnlback.Initialize(mostCurrent.activityBA, "");
                        _pnlback.setColor(_backgroundcolor);
                        // Block s is placed at y = s * hpan in the scroll panel, so blocks stack
                        // in order.
                        mostCurrent._scrollview.getPanel().AddView(_pnlback.getObject(), 0, _s * _hpan, _wlbl, _hpan);
                        _pannello = new PanelWrapper();
                        _pannello.Initialize(mostCurrent.activityBA, "");
                        _pannello.setColor(_darkcolor);
                        // _pannello is one dip shorter than _pnlback, which leaves a strip of
                        // background color as a separator line between blocks.
                        _pnlback.AddView(_pannello.getObject(), 0, 0, _wlbl, _hpan - _sline);
                        _pnldummy = new PanelWrapper();
                        // A transparent overlay covers the whole block. It carries the event
                        // prefix pnlDummy and tag _i, the index of the block's header in
                        // _summarylines, so a long press reaches _pnldummy_longclick.
                        _pnldummy.Initialize(mostCurrent.activityBA, "pnlDummy");
                        _pnldummy.setColor(Colors.Transparent);
                        _pnldummy.setTag(_i);
                        _pnlback.AddView(_pnldummy.getObject(), 0, 0, _pannello.getWidth(), _pannello.getHeight());
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c));
                        _lbldata.Initialize(mostCurrent.activityBA, "");
                        _lbldata.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lbldata.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        _lbldata.setTextColor(_alertcolor);
                        _lbldata.setColor(_darkcolor);
                        _pannello.AddView(_lbldata.getObject(), 0, 0, _wlbl, _hlbl);
                        // The header is sized for twenty characters so the date line fits across
                        // the full width.
                        _lbldata.setTextSize(_fittextsize(_lbldata, _xhead));
                        _lbldata.setText(BA.ObjectToCharSequence(_tmp));
                        // From here on _wlbl is one column. For 1080 px across 11 columns, that is
                        // 98 px.
                        _wlbl = (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (double) _ncol);
                        // Row 1 of the block is filled from line _c + 1.
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 1));
                        continue;
                    case 64:
                        state = 67;
                        step248 = 1;
                        limit248 = _ncol - 1;
                        _j = 0;
                        state = 195;
                        continue;
                    case 66:
                        state = 196;
                        _vx = Regex.Split(";", _tmp);
                        _lblxx[_j].Initialize(mostCurrent.activityBA, "");
                        _lblxx[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblxx[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        _lblxx[_j].setTextColor(_highlightcolor);
                        _lblxx[_j].setColor(_darkcolor);
                        // Rows sit at y = hlbl * row, where hlbl = hpan / 13. For hpan 600 that is
                        // 46 px.
                        _pannello.AddView(_lblxx[_j].getObject(), _wlbl * _j, _hlbl, _wlbl, _hlbl);
                        // Every number cell is sized for 000, so all cells share one text size.
                        _lblxx[_j].setTextSize(_fittextsize(_lblxx[_j], _xnum));
                        _lblxx[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 67:
                        state = 68;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 2));
                        continue;
                    case 68:
                        state = 77;
                        step260 = 1;
                        limit260 = _ncol - 1;
                        _j = 0;
                        state = 197;
                        continue;
                    case 70:
                        state = 71;
                        _vx = Regex.Split(";", _tmp);
                        _lblba[_j].Initialize(mostCurrent.activityBA, "");
                        _lblba[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblba[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 71:
                        state = 76;
                        // Column 0 of each wheel row is green and every other column light grey.
                        // Rows 2 to 12 below repeat this pattern, one per wheel.
                        if (_j == 0) {
                            state = 73;
                            continue;
                        }
                        state = 75;
                        continue;
                    case 73:
                        state = 76;
                        _lblba[_j].setTextColor(_greencolor);
                        continue;
                    case 75:
                        state = 76;
                        _lblba[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 76:
                        state = 198;
                        _lblba[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblba[_j].getObject(), _wlbl * _j, _hlbl * 2, _wlbl, _hlbl);
                        _lblba[_j].setTextSize(_fittextsize(_lblba[_j], _xnum));
                        _lblba[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 77:
                        state = 78;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 3));
                        continue;
                    case 78:
                        state = 87;
                        step276 = 1;
                        limit276 = _ncol - 1;
                        _j = 0;
                        state = 199;
                        continue;
                    case 80:
                        state = 81;
                        _vx = Regex.Split(";", _tmp);
                        _lblca[_j].Initialize(mostCurrent.activityBA, "");
                        _lblca[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblca[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 81:
                        state = 86;
                        if (_j == 0) {
                            state = 83;
                            continue;
                        }
                        state = 85;
                        continue;
                    case 83:
                        state = 86;
                        _lblca[_j].setTextColor(_greencolor);
                        continue;
                    case 85:
                        state = 86;
                        _lblca[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 86:
                        state = 200;
                        _lblca[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblca[_j].getObject(), _wlbl * _j, _hlbl * 3, _wlbl, _hlbl);
                        _lblca[_j].setTextSize(_fittextsize(_lblca[_j], _xnum));
                        _lblca[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 87:
                        state = 88;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 4));
                        continue;
                    case 88:
                        state = 97;
                        step292 = 1;
                        limit292 = _ncol - 1;
                        _j = 0;
                        state = 201;
                        continue;
                    case 90:
                        state = 91;
                        _vx = Regex.Split(";", _tmp);
                        _lblfi[_j].Initialize(mostCurrent.activityBA, "");
                        _lblfi[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblfi[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 91:
                        state = 96;
                        if (_j == 0) {
                            state = 93;
                            continue;
                        }
                        state = 95;
                        continue;
                    case 93:
                        state = 96;
                        _lblfi[_j].setTextColor(_greencolor);
                        continue;
                    case 95:
                        state = 96;
                        _lblfi[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 96:
                        state = 202;
                        _lblfi[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblfi[_j].getObject(), _wlbl * _j, _hlbl * 4, _wlbl, _hlbl);
                        _lblfi[_j].setTextSize(_fittextsize(_lblfi[_j], _xnum));
                        _lblfi[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 97:
                        state = 98;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 5));
                        continue;
                    case 98:
                        state = 107;
                        step308 = 1;
                        limit308 = _ncol - 1;
                        _j = 0;
                        state = 203;
                        continue;
                    case 100:
                        state = 101;
                        _vx = Regex.Split(";", _tmp);
                        _lblge[_j].Initialize(mostCurrent.activityBA, "");
                        _lblge[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblge[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 101:
                        state = 106;
                        if (_j == 0) {
                            state = 103;
                            continue;
                        }
                        state = 105;
                        continue;
                    case 103:
                        state = 106;
                        _lblge[_j].setTextColor(_greencolor);
                        continue;
                    case 105:
                        state = 106;
                        _lblge[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 106:
                        state = 204;
                        _lblge[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblge[_j].getObject(), _wlbl * _j, _hlbl * 5, _wlbl, _hlbl);
                        _lblge[_j].setTextSize(_fittextsize(_lblge[_j], _xnum));
                        _lblge[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 107:
                        state = 108;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 6));
                        continue;
                    case 108:
                        state = 117;
                        step324 = 1;
                        limit324 = _ncol - 1;
                        _j = 0;
                        state = 205;
                        continue;
                    case 110:
                        state = 111;
                        _vx = Regex.Split(";", _tmp);
                        _lblmi[_j].Initialize(mostCurrent.activityBA, "");
                        _lblmi[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblmi[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 111:
                        state = 116;
                        if (_j == 0) {
                            state = 113;
                            continue;
                        }
                        state = 115;
                        continue;
                    case 113:
                        state = 116;
                        _lblmi[_j].setTextColor(_greencolor);
                        continue;
                    case 115:
                        state = 116;
                        _lblmi[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 116:
                        state = 206;
                        _lblmi[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblmi[_j].getObject(), _wlbl * _j, _hlbl * 6, _wlbl, _hlbl);
                        _lblmi[_j].setTextSize(_fittextsize(_lblmi[_j], _xnum));
                        _lblmi[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 117:
                        state = 118;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 7));
                        continue;
                    case 118:
                        state = 127;
                        step340 = 1;
                        limit340 = _ncol - 1;
                        _j = 0;
                        state = 207;
                        continue;
                    case 120:
                        state = 121;
                        _vx = Regex.Split(";", _tmp);
                        _lblna[_j].Initialize(mostCurrent.activityBA, "");
                        _lblna[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblna[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 121:
                        state = 126;
                        if (_j == 0) {
                            state = 123;
                            continue;
                        }
                        state = 125;
                        continue;
                    case 123:
                        state = 126;
                        _lblna[_j].setTextColor(_greencolor);
                        continue;
                    case 125:
                        state = 126;
                        _lblna[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 126:
                        state = 208;
                        _lblna[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblna[_j].getObject(), _wlbl * _j, _hlbl * 7, _wlbl, _hlbl);
                        _lblna[_j].setTextSize(_fittextsize(_lblna[_j], _xnum));
                        _lblna[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 127:
                        state = 128;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 8));
                        continue;
                    case 128:
                        state = 137;
                        step356 = 1;
                        limit356 = _ncol - 1;
                        _j = 0;
                        state = 209;
                        continue;
                    case 130:
                        state = 131;
                        _vx = Regex.Split(";", _tmp);
                        _lblpa[_j].Initialize(mostCurrent.activityBA, "");
                        _lblpa[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblpa[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 131:
                        state = 136;
                        if (_j == 0) {
                            state = 133;
                            continue;
                        }
                        state = 135;
                        continue;
                    case 133:
                        state = 136;
                        _lblpa[_j].setTextColor(_greencolor);
                        continue;
                    case 135:
                        state = 136;
                        _lblpa[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 136:
                        state = 210;
                        _lblpa[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblpa[_j].getObject(), _wlbl * _j, _hlbl * 8, _wlbl, _hlbl);
                        _lblpa[_j].setTextSize(_fittextsize(_lblpa[_j], _xnum));
                        _lblpa[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 137:
                        state = 138;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 9));
                        continue;
                    case 138:
                        state = 147;
                        step372 = 1;
                        limit372 = _ncol - 1;
                        _j = 0;
                        state = 211;
                        continue;
                    case 140:
                        state = 141;
                        _vx = Regex.Split(";", _tmp);
                        _lblrm[_j].Initialize(mostCurrent.activityBA, "");
                        _lblrm[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblrm[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 141:
                        state = 146;
                        if (_j == 0) {
                            state = 143;
                            continue;
                        }
                        state = 145;
                        continue;
                    case 143:
                        state = 146;
                        _lblrm[_j].setTextColor(_greencolor);
                        continue;
                    case 145:
                        state = 146;
                        _lblrm[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 146:
                        state = 212;
                        _lblrm[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblrm[_j].getObject(), _wlbl * _j, _hlbl * 9, _wlbl, _hlbl);
                        _lblrm[_j].setTextSize(_fittextsize(_lblrm[_j], _xnum));
                        _lblrm[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 147:
                        state = 148;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 10));
                        continue;
                    case 148:
                        state = 157;
                        step388 = 1;
                        limit388 = _ncol - 1;
                        _j = 0;
                        state = 213;
                        continue;
                    case 150:
                        state = 151;
                        _vx = Regex.Split(";", _tmp);
                        _lblto[_j].Initialize(mostCurrent.activityBA, "");
                        _lblto[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblto[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 151:
                        state = 156;
                        if (_j == 0) {
                            state = 153;
                            continue;
                        }
                        state = 155;
                        continue;
                    case 153:
                        state = 156;
                        _lblto[_j].setTextColor(_greencolor);
                        continue;
                    case 155:
                        state = 156;
                        _lblto[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 156:
                        state = 214;
                        _lblto[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblto[_j].getObject(), _wlbl * _j, _hlbl * 10, _wlbl, _hlbl);
                        _lblto[_j].setTextSize(_fittextsize(_lblto[_j], _xnum));
                        _lblto[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 157:
                        state = 158;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 11));
                        continue;
                    case 158:
                        state = 167;
                        step404 = 1;
                        limit404 = _ncol - 1;
                        _j = 0;
                        state = 215;
                        continue;
                    case 160:
                        state = 161;
                        _vx = Regex.Split(";", _tmp);
                        _lblve[_j].Initialize(mostCurrent.activityBA, "");
                        _lblve[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblve[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 161:
                        state = 166;
                        if (_j == 0) {
                            state = 163;
                            continue;
                        }
                        state = 165;
                        continue;
                    case 163:
                        state = 166;
                        _lblve[_j].setTextColor(_greencolor);
                        continue;
                    case 165:
                        state = 166;
                        _lblve[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 166:
                        state = 216;
                        _lblve[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblve[_j].getObject(), _wlbl * _j, _hlbl * 11, _wlbl, _hlbl);
                        _lblve[_j].setTextSize(_fittextsize(_lblve[_j], _xnum));
                        _lblve[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 167:
                        state = 168;
                        _tmp = BA.ObjectToString(mostCurrent._summarylines.Get(_c + 12));
                        continue;
                    case 168:
                        state = 177;
                        step420 = 1;
                        limit420 = _ncol - 1;
                        _j = 0;
                        state = 217;
                        continue;
                    case 170:
                        state = 171;
                        _vx = Regex.Split(";", _tmp);
                        _lblnz[_j].Initialize(mostCurrent.activityBA, "");
                        _lblnz[_j].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lblnz[_j].setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
                        continue;
                    case 171:
                        state = 176;
                        if (_j == 0) {
                            state = 173;
                            continue;
                        }
                        state = 175;
                        continue;
                    case 173:
                        state = 176;
                        _lblnz[_j].setTextColor(_greencolor);
                        continue;
                    case 175:
                        state = 176;
                        _lblnz[_j].setTextColor(_lightgreycolor);
                        continue;
                    case 176:
                        state = 218;
                        _lblnz[_j].setColor(_darkcolor);
                        _pannello.AddView(_lblnz[_j].getObject(), _wlbl * _j, _hlbl * 12, _wlbl, _hlbl);
                        _lblnz[_j].setTextSize(_fittextsize(_lblnz[_j], _xnum));
                        _lblnz[_j].setText(BA.ObjectToCharSequence(_vx[_j]));
                        continue;
                    case 177:
                        state = 194;
                        // _c and _i both advance by 13 per block, so the tag given to pnlDummy
                        // always equals the index of that block's header line.
                        _c += _nrighe;
                        _s++;
                        continue;
                    case 178:
                        state = -1;
                        // The grid comes back and state -1 ends the sub.
                        mostCurrent._gridpanel.setVisible(true);
                        continue;
                    case 179:
                        state = 15;
                        // This test shape, repeated for each loop, supports both positive and
                        // negative steps. It runs the body while the counter has not passed the
                        // limit, and otherwise jumps to the state after the loop.
                        if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
                            state = 10;
                        }
                        continue;
                    case 180:
                        state = 179;
                        _i += step8;
                        continue;
                    case 181:
                        state = 18;
                        _res = (Integer) result[0];
                        return;
                    case 182:
                        state = 19;
                        continue;
                    case 183:
                        state = 40;
                        if (step68 > 0 && _i <= limit68 || step68 < 0 && _i >= limit68) {
                            state = 25;
                        }
                        continue;
                    case 184:
                        state = 183;
                        _i += step68;
                        continue;
                    case 185:
                        state = 48;
                        if (step88 > 0 && _i <= limit88 || step88 < 0 && _i >= limit88) {
                            state = 43;
                        }
                        continue;
                    case 186:
                        state = 185;
                        _i += step88;
                        continue;
                    case 187:
                        state = 60;
                        if (step140 > 0 && _i <= limit140 || step140 < 0 && _i >= limit140) {
                            state = 51;
                        }
                        continue;
                    case 188:
                        state = 187;
                        _i += step140;
                        continue;
                    case 189:
                        state = 55;
                        if (step154 > 0 && _j <= limit154 || step154 < 0 && _j >= limit154) {
                            state = 54;
                        }
                        continue;
                    case 190:
                        state = 189;
                        _j += step154;
                        continue;
                    case 191:
                        state = 59;
                        if (step181 > 0 && _j <= limit181 || step181 < 0 && _j >= limit181) {
                            state = 58;
                        }
                        continue;
                    case 192:
                        state = 191;
                        _j += step181;
                        continue;
                    case 193:
                        state = 178;
                        if (step208 > 0 && _i <= limit208 || step208 < 0 && _i >= limit208) {
                            state = 63;
                        }
                        continue;
                    case 194:
                        state = 193;
                        _i += step208;
                        continue;
                    case 195:
                        state = 67;
                        if (step248 > 0 && _j <= limit248 || step248 < 0 && _j >= limit248) {
                            state = 66;
                        }
                        continue;
                    case 196:
                        state = 195;
                        _j += step248;
                        continue;
                    case 197:
                        state = 77;
                        if (step260 > 0 && _j <= limit260 || step260 < 0 && _j >= limit260) {
                            state = 70;
                        }
                        continue;
                    case 198:
                        state = 197;
                        _j += step260;
                        continue;
                    case 199:
                        state = 87;
                        if (step276 > 0 && _j <= limit276 || step276 < 0 && _j >= limit276) {
                            state = 80;
                        }
                        continue;
                    case 200:
                        state = 199;
                        _j += step276;
                        continue;
                    case 201:
                        state = 97;
                        if (step292 > 0 && _j <= limit292 || step292 < 0 && _j >= limit292) {
                            state = 90;
                        }
                        continue;
                    case 202:
                        state = 201;
                        _j += step292;
                        continue;
                    case 203:
                        state = 107;
                        if (step308 > 0 && _j <= limit308 || step308 < 0 && _j >= limit308) {
                            state = 100;
                        }
                        continue;
                    case 204:
                        state = 203;
                        _j += step308;
                        continue;
                    case 205:
                        state = 117;
                        if (step324 > 0 && _j <= limit324 || step324 < 0 && _j >= limit324) {
                            state = 110;
                        }
                        continue;
                    case 206:
                        state = 205;
                        _j += step324;
                        continue;
                    case 207:
                        state = 127;
                        if (step340 > 0 && _j <= limit340 || step340 < 0 && _j >= limit340) {
                            state = 120;
                        }
                        continue;
                    case 208:
                        state = 207;
                        _j += step340;
                        continue;
                    case 209:
                        state = 137;
                        if (step356 > 0 && _j <= limit356 || step356 < 0 && _j >= limit356) {
                            state = 130;
                        }
                        continue;
                    case 210:
                        state = 209;
                        _j += step356;
                        continue;
                    case 211:
                        state = 147;
                        if (step372 > 0 && _j <= limit372 || step372 < 0 && _j >= limit372) {
                            state = 140;
                        }
                        continue;
                    case 212:
                        state = 211;
                        _j += step372;
                        continue;
                    case 213:
                        state = 157;
                        if (step388 > 0 && _j <= limit388 || step388 < 0 && _j >= limit388) {
                            state = 150;
                        }
                        continue;
                    case 214:
                        state = 213;
                        _j += step388;
                        continue;
                    case 215:
                        state = 167;
                        if (step404 > 0 && _j <= limit404 || step404 < 0 && _j >= limit404) {
                            state = 160;
                        }
                        continue;
                    case 216:
                        state = 215;
                        _j += step404;
                        continue;
                    case 217:
                        state = 177;
                        if (step420 > 0 && _j <= limit420 || step420 < 0 && _j >= limit420) {
                            state = 170;
                        }
                        continue;
                    case 218:
                        state = 217;
                        _j += step420;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Puts every month label back to blue, which the next search reads as no selection, and
     * removes the results.
     */
    public static String _lblcerca_longclick() throws Exception {
        int limit1 = mostCurrent._monthlabels.length - 1;
        for (int _i = 0; _i <= limit1; _i++) {
            mostCurrent._monthlabels[_i].setTextColor(_textcolor);
            mostCurrent._monthlabels[_i].setColor(_bluecolor);
        }
        if (mostCurrent._scrollview.IsInitialized()) {
            mostCurrent._scrollview.RemoveView();
        }
        return "";
    }

    /**
     * Works like a radio group. All labels go back to blue with white text, the clicked label,
     * taken from Sender, turns red, and any shown results are removed.
     */
    public static String _lblmesicerca_click() throws Exception {
        LabelWrapper _lb = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                Common.Sender(mostCurrent.activityBA));
        _searchrunning = false;
        int limit3 = mostCurrent._monthlabels.length - 1;
        for (int _i = 0; _i <= limit3; _i++) {
            mostCurrent._monthlabels[_i].setTextColor(_textcolor);
            mostCurrent._monthlabels[_i].setColor(_bluecolor);
        }
        // The tag is 1-based, so tag 2 selects slot 1, option 6. The red background is what the
        // search samples later.
        mostCurrent._monthlabels[(int) (BA.ObjectToNumber(_lb.getTag()) - 1.0)].setTextColor(_selectedtextcolor);
        mostCurrent._monthlabels[(int) (BA.ObjectToNumber(_lb.getTag()) - 1.0)].setColor(_redcolor);
        if (mostCurrent._scrollview.IsInitialized()) {
            mostCurrent._scrollview.RemoveView();
        }
        return "";
    }

    /** Pads the string with s up to td characters, on the right when d is true, else on the left. */
    public static String _padstring(String _stringa, int _td, String _s, boolean _d) throws Exception {
        // Adds _td - length copies of _s on the chosen side. For example, 7 padded to 2 with 0 on
        // the left gives 07; a string already at or above _td comes back unchanged.
        int _count = _stringa.length();
        if (_count >= _td) {
            return _stringa;
        }
        int limit3 = _td - _count;
        for (int _i = 1; _i <= limit3; _i++) {
            if (_d) {
                _stringa = Common.SmartStringFormatter("", _stringa) + Common.SmartStringFormatter("", _s);
            } else {
                _stringa = Common.SmartStringFormatter("", _s) + Common.SmartStringFormatter("", _stringa);
            }
        }
        return _stringa;
    }

    public static String _pnldummy_longclick() throws Exception {
        PanelWrapper _p = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                Common.Sender(mostCurrent.activityBA));
        String _text = BA.ObjectToString(mostCurrent._summarylines.Get((int) BA.ObjectToNumber(_p.getTag()))) + "\n\n";
        int limit3 = (int) (BA.ObjectToNumber(_p.getTag()) + 12.0);
        for (int _i = (int) (BA.ObjectToNumber(_p.getTag()) + 1.0); _i <= limit3; _i++) {
            _text = _text + BA.ObjectToString(mostCurrent._summarylines.Get(_i)).replace(";", "  ") + "\n\n";
        }
        // Drops the final character, one of the two line breaks added after the last line.
        _text = _text.substring(0, _text.length() - 1);
        mostCurrent._clipboard.clrText(mostCurrent.activityBA);
        mostCurrent._clipboard.setText(mostCurrent.activityBA, _text);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Numeri negli appunti"), false);
        return "";
    }

    /**
     * Runs _process_globals at most once per process and rethrows any checked exception as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** XORs the bytes in place with the package name, version name, version code and a value derived from seed. */
    public static String decodeBytes(byte[] data, int seed) throws Exception {
        // The work happens in the instance initializer of an anonymous Runnable whose run does
        // nothing; the object is built only for that initializer's effect. data is changed in
        // place, so the caller's array holds the result afterwards.
        new Runnable() {
            {
                // mixedSeed comes only from seed. Its four bytes, most significant first, become
                // the fourth key part.
                int mixedSeed = seed / 3 + 844114;
                // The first three parts are filled once and then served from the static cache,
                // whatever seed later calls pass.
                if (main.keyParts == null) {
                    main.keyParts = new byte[4][];
                    main.keyParts[0] = BA.packageName.getBytes("UTF8");
                    main.keyParts[1] = BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                    if (main.keyParts[1].length == 0) {
                        main.keyParts[1] = "".getBytes("UTF8");
                    }
                    main.keyParts[2] = new byte[] {(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                main.keyParts[3] = new byte[] {(byte) (mixedSeed >>> 24), (byte) (mixedSeed >>> 16),
                        (byte) (mixedSeed >>> 8), (byte) mixedSeed};
                // Four passes, one per key part. Byte pos is XORed with part[pos % part length],
                // so a short part repeats across the data. Running the same four passes again with
                // the same parts restores the input.
                for (int part = 0; part < 4; part++) {
                    int pos = 0;
                    try {
                        while (true) {
                            if (pos >= data.length) {
                                break;
                            }
                            data[pos] ^= main.keyParts[part][pos % main.keyParts[part].length];
                            pos++;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        // The resulting bytes are read back as UTF-8.
        return new String(data, "UTF8");
    }

    /**
     * Creates the back-press timer once per process; activity_create sets its interval.
     */
    public static String _process_globals() throws Exception {
        _tempotimer = new Timer();
        return "";
    }

    /** Finds a text size at which the text fits the label's width and height, scaled down by 10%. */
    public static int _fittextsize(LabelWrapper _lbl, String _txt) throws Exception {
        // The text size is found in two searches, one for height and one for width, and the
        // smaller result is scaled to 90%. Example: if the height search ends at 40 and the text
        // first overflows the width at size 30, the result is 27.
        CanvasWrapper _cvs = new CanvasWrapper();
        StringUtils _su = new StringUtils();
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        // A 1 by 1 dip bitmap only gives the canvas a target, so MeasureStringWidth can be used.
        _bmp.InitializeMutable(Common.DipToCurrent(1), Common.DipToCurrent(1));
        _cvs.Initialize2(_bmp.getObject());
        Reflection _r = new Reflection();
        _r.Target = _lbl.getObject();
        // Padding and font padding are removed through reflection so the label's whole width and
        // height count when fitting.
        _r.RunMethod4("setPadding", new Object[] {0, 0, 0, 0},
                new String[] {"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        _r.RunMethod4("setIncludeFontPadding", new Object[] {false}, new String[] {"java.lang.boolean"});
        String[] _res;
        int _xpos;
        // For multi-line text the longest line is used for sizing; ties go to the later line
        // because of the >= test.
        if (_txt.contains("\n")) {
            _res = Regex.Split("\n", _txt);
            int limit12 = _res.length - 1;
            _xpos = 0;
            int _mxlen = 0;
            for (int _i = 0; _i <= limit12; _i++) {
                if (_res[_i].length() >= _mxlen) {
                    _mxlen = _res[_i].length();
                    _xpos = _i;
                }
            }
        } else {
            _res = Regex.Split("\n", _txt);
            _xpos = 0;
        }
        // The search starts at size 72. Each pass halves the step, lowering the size when the
        // measured height exceeds the label's height and raising it otherwise.
        _lbl.setTextSize(72.0F);
        _lbl.setText(BA.ObjectToCharSequence(" " + _res[_xpos] + " "));
        float _newsize = _lbl.getTextSize();
        int _height = _su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_txt));
        while (_newsize > 1.0F || _height > _lbl.getHeight()) {
            _newsize = (float) (_newsize / 2.0);
            _height = _su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_txt));
            if (_height > _lbl.getHeight()) {
                _lbl.setTextSize(_lbl.getTextSize() - _newsize);
            } else {
                _lbl.setTextSize(_lbl.getTextSize() + _newsize);
            }
        }
        // The size reached by the height search becomes the upper bound.
        int _maxsize = (int) _lbl.getTextSize();
        int _i = 2;
        // Tries sizes 2 to 80 and stops at the first one at which the text is wider than the
        // label. If none overflows, _i ends at 81.
        for (; _i <= 80; _i++) {
            _lbl.setTextSize((float) _i);
            if (_cvs.MeasureStringWidth(_lbl.getText(), _lbl.getTypeface(), (float) _i) > _lbl.getWidth()) {
                break;
            }
        }
        // Capped at the height bound, so the result fits both ways before the 90% reduction.
        if (_i > _maxsize) {
            _i = _maxsize;
        }
        // The label's text is set back to _txt, replacing the padded line used during measuring.
        _lbl.setText(BA.ObjectToCharSequence(_txt));
        return (int) (_i * 0.9);
    }

    public static String _tempo_tick() throws Exception {
        // A tick means the 3-second window has passed. The count is reset and the timer stopped,
        // so the next back press counts as a first press again.
        _pressbackcount = 0;
        _tempotimer.setEnabled(false);
        return "";
    }

    public static void _msgbox_result(int _result) throws Exception {}
}
