/*
 * Tests what MApplication sets up at start-up and what MainActivity does. That covers the
 * statement dialog, whose answer is stored in MyConfig under "isagree_statement", an update check
 * against a local server, and navigation from the buttons, the options menu and the touch panel.
 * clearDialogs resets ShadowDialog before each test, so getLatestAlertDialog only sees dialogs
 * shown by the current test.
 */
package com.garnevex.wbx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import com.garnevex.common.constant.APPConstant;
import com.garnevex.wbx.constant.MUrlFactory;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;
import com.garnevex.wbx.tools.WxUserManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.MyConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void clearDialogs() {
        ShadowDialog.reset();
    }

    @Test
    public void appStartRunsEveryStep() {
        // Start-up must set the package name and partner number and load 105 emoticon ids, none of
        // them zero. It must also create the database and the default me and partner users.
        assertEquals("com.garnevex.wbx", MApplication.PACKAGE_NAME);
        assertEquals("1010101", APPConstant.mPartnerNo);
        assertEquals(105, MApplication.mEmoticonsId.size());
        for (int id : MApplication.mEmoticonsId.values()) {
            assertNotEquals(0, id);
        }
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("com.garnevex.wbx.db").exists());
        assertEquals("我", WxUserManager.mMe.name);
        assertEquals("微信好友", WxUserManager.mUser.name);
        // The users URL is built from the server base with partnerno, version=1 and package as
        // query parameters.
        assertEquals("http://127.0.0.1:8765/wx/users?partnerno=1010101&version=1&package=com.garnevex.wbx",
                MUrlFactory.getWxUsers());

        Context app = RuntimeEnvironment.getApplication();
        // Removing the active network and broadcasting CONNECTIVITY_ACTION must raise the
        // disconnected toast once the looper idles.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("网络连接已断开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statementShowsUntilAgreed() {
        // A first launch shows the statement dialog. The positive button dismisses it and stores
        // true. Neither a pause/resume nor a new launch shows it again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(MyConfig.getNormalValue("isagree_statement", false));

        controller.pause().resume();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Refusing finishes MainActivity and leaves the flag false, so the dialog returns on the
        // next launch.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(MyConfig.getNormalValue("isagree_statement", false));
    }

    private MainActivity launchWithUpdateAnswer(String answer) throws Exception {
        // Agreement is set first so the statement dialog cannot be the latest dialog checked by
        // the update tests.
        MyConfig.setNormalValue("isagree_statement", true);
        // A null answer starts no server at all, which is how the server-down case is produced.
        HttpServer server = answer == null ? null : TestTools.serve("/update", answer);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // settle lets the background update request and its callback finish before the server
            // is stopped in finally.
            TestTools.settle();
            return activity;
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    @Test
    public void updateOffersANewerVersion() throws Exception {
        // versionCode 2 counts as newer and brings up the update dialog. Its positive button
        // starts an intent whose data is the download URL.
        MainActivity activity = launchWithUpdateAnswer("{\"versionCode\":2,\"versionName\":\"2.0\",\"url\":\"http://127.0.0.1/wbx.apk\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/wbx.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateStaysQuietWhenNotNewer() throws Exception {
        // versionCode 1 counts as not newer, so no dialog is shown.
        launchWithUpdateAnswer("{\"versionCode\":1,\"versionName\":\"1.0\",\"url\":\"http://127.0.0.1/wbx.apk\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateStaysQuietWhenServerIsDown() throws Exception {
        launchWithUpdateAnswer(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Parallel arrays: button i must start screens[i].
        int[] buttons = {R.id.chat_pages_btn, R.id.red_packet_btn, R.id.writingblueprints_btn, R.id.transfer_btn};
        Class<?>[] screens = {WxChatActivity.class, WxHongbaoActivity.class, WxCircleActivity.class, WxTransferActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], TestTools.nextStarted(activity));
        }
        // PopupMenu is used only to get a Menu instance to pass to onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, activity.pannelLayout).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals("设置", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void panelQuartersAndCentreOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View panel = activity.pannelLayout;
        float w = panel.getWidth(), h = panel.getHeight();
        assertTrue(w > 0 && h > 0);
        // Each point is a down event followed by a click. The touch listener records where the
        // finger went down and the click picks the screen from it. For an 800×400 panel, (100, 50)
        // is top-left and opens the chat screen, (700, 350) is bottom-right and opens transfer,
        // and (400, 200) opens NewYearWelcomeActivity.
        float[][] points = {{w / 8, h / 8}, {w * 7 / 8, h / 8}, {w / 8, h * 7 / 8}, {w * 7 / 8, h * 7 / 8}, {w / 2, h / 2}};
        Class<?>[] screens = {WxChatActivity.class, WxHongbaoActivity.class, WxCircleActivity.class,
                WxTransferActivity.class, NewYearWelcomeActivity.class};
        for (int i = 0; i < points.length; i++) {
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, points[i][0], points[i][1], 0);
            shadowOf(panel).getOnTouchListener().onTouch(panel, down);
            panel.performClick();
            assertEquals(screens[i], TestTools.nextStarted(activity));
        }
    }
}
