/*
 * Robolectric tests drive the New Year screens from start to finish: the welcome animation with
 * music, the menu, the lock-screen and call lists with their shared editor, the background
 * chooser, the incoming-call slider and the programme list. Screens pass data to each other
 * through static fields: NewYearBgActivity.res for the chosen background, and
 * NewYearEditActivity.mCallMessage or mProgram for the entry being edited. The music player is the
 * MusicPlayerTools singleton, which the tests inspect by reflection. A list screen must store its
 * item before the editor is built, because the editor is created without extras and reads that
 * static field.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevex.common.tools.Blur;
import com.garnevex.wbx.newyear.NewYearBgActivity;
import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.newyear.NewYearEditActivity;
import com.garnevex.wbx.newyear.NewYearIdleActivity;
import com.garnevex.wbx.newyear.NewYearMainActivity;
import com.garnevex.wbx.newyear.NewYearSpringActivity;
import com.garnevex.wbx.newyear.NewYearToSpringActivity;
import com.garnevex.wbx.newyear.NewYearToSpringActivity$Program;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;
import com.garnevex.wbx.tools.MusicPlayerTools;
import com.garnevex.wbx.view.CallView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import config.MyConfig;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import unnamed.CallMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewYearTest {

    @Before
    public void reset() {
        // Every media source reports a 60000 ms duration and no preparation delay, so playback
        // starts at once and the ring length is known. The static hand-off fields are cleared so a
        // selection left by one test cannot reach the next.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewYearBgActivity.res = 0;
        NewYearEditActivity.mCallMessage = null;
        NewYearEditActivity.mProgram = null;
    }

    /**
     * Reads the private mPlayer of the singleton. The tests treat null as the music having been
     * stopped and dropped, and a non-null player as still held.
     */
    private static MediaPlayer player() throws Exception {
        Field field = MusicPlayerTools.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(MusicPlayerTools.getInstance());
    }

    private static void idleFor(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every post that falls
        // due, so delayed switches fire without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Only in native graphics mode is the window shown, and so the GIF played, as on a device.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void welcomePlaysBothGifsThenOpensTheMenu() throws Exception {
        NewYearWelcomeActivity activity = Robolectric.buildActivity(NewYearWelcomeActivity.class).setup().get();
        // The music is already playing once setup has run.
        assertTrue(player().isPlaying());
        GifImageView gif = activity.gifView;
        GifDrawable first = (GifDrawable) gif.getDrawable();
        // After 1500 ms the view shows a different GifDrawable, but no screen has been started
        // yet.
        idleFor(1500);
        assertNotSame(first, gif.getDrawable());
        assertTrue(gif.getDrawable() instanceof GifDrawable);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1500);
        // At 3000 ms in total the menu is launched and the welcome screen finishes.
        assertEquals(NewYearMainActivity.class, TestTools.nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void welcomeSkipStopsTheMusicAndCloses() throws Exception {
        ActivityController<NewYearWelcomeActivity> controller = Robolectric.buildActivity(NewYearWelcomeActivity.class).setup();
        NewYearWelcomeActivity activity = controller.get();
        // The skip button stays hidden until the background is tapped.
        assertEquals(View.GONE, activity.skipView.getVisibility());
        activity.findViewById(R.id.rootView).performClick();
        assertEquals(View.VISIBLE, activity.skipView.getVisibility());
        activity.skipView.performClick();
        // Skipping releases the player as well as finishing the screen.
        assertNull(player());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Even 5 s after the screen is destroyed, no delayed launch of the menu comes through.
        idleFor(5000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuShowsTheSpringPartyOnlyWithTheFlag() {
        // Without chunwan_flag in the preferences, both spring-party entries are GONE.
        NewYearMainActivity hidden = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.newyear_springparty).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.newyear_springparty_menu).getVisibility());
        TestTools.click(hidden.findViewById(R.id.newyear_idle));
        // nextStarted takes the intent off the queue, so each check sees only the launch that the
        // click just before it caused.
        assertEquals(NewYearIdleActivity.class, TestTools.nextStarted(hidden));
        TestTools.click(hidden.findViewById(R.id.newyear_comingcall));
        assertEquals(NewYearComingCallActivity.class, TestTools.nextStarted(hidden));

        // commit writes synchronously, and a new activity is built so that it reads the flag
        // during setup.
        hidden.getSharedPreferences(MyConfig.PREFS_NAME, 0).edit().putInt("chunwan_flag", 1).commit();
        NewYearMainActivity shown = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.newyear_springparty).getVisibility());
        TestTools.click(shown.findViewById(R.id.newyear_springparty));
        assertEquals(NewYearSpringActivity.class, TestTools.nextStarted(shown));
        TestTools.click(shown.findViewById(R.id.newyear_springparty_menu));
        assertEquals(NewYearToSpringActivity.class, TestTools.nextStarted(shown));
    }

    /**
     * Builds the editor with no intent; it finds its entry only through the static field that the
     * list click filled in.
     */
    private NewYearEditActivity editor() {
        return Robolectric.buildActivity(NewYearEditActivity.class).setup().get();
    }

    @Test
    public void lockScreenEntriesEditCopyAndDelete() {
        ActivityController<NewYearIdleActivity> controller = Robolectric.buildActivity(NewYearIdleActivity.class).setup();
        NewYearIdleActivity activity = controller.get();
        // The header date has a zero-padded two-digit month and day, followed by 星期 and one
        // weekday character.
        assertTrue(((TextView) activity.findViewById(R.id.date_tv)).getText().toString().matches("\\d\\d月\\d\\d日 星期[一二三四五六日]"));
        assertTrue(activity.findViewById(R.id.rootView).getBackground() instanceof BitmapDrawable);
        ListView list = activity.findViewById(R.id.list_view);
        // A new lock screen lists four entries.
        assertEquals(4, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        assertEquals(NewYearEditActivity.class, TestTools.nextStarted(activity));
        // The reference is kept so the save can be checked on the very object the list holds.
        CallMessage call = NewYearEditActivity.mCallMessage;
        NewYearEditActivity edit = editor();
        // For a call entry, the editor puts the name in typeEdit and the count in contentEdit, and
        // hides the actor field.
        assertEquals("奥巴马", edit.typeEdit.getText().toString());
        assertEquals("3", edit.contentEdit.getText().toString());
        assertEquals(View.GONE, edit.actorEdit.getVisibility());
        edit.contentEdit.setText("5");
        edit.findViewById(R.id.rightTv).performClick();
        assertTrue(edit.isFinishing());
        // Saving "5" turns the text into the int count of the same CallMessage.
        assertEquals(5, call.count);
        // Pausing and resuming redraws the rows, so row 0 now shows the new count as "(5)". By
        // this point the hand-off field has been cleared.
        controller.pause().resume();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("(5)", ((TextView) row.findViewById(R.id.num_tv)).getText().toString());
        assertNull(NewYearEditActivity.mCallMessage);

        // Row 1 is a message entry: its editor labels the second field 信息内容 and saves the text
        // into content.
        list.performItemClick(null, 1, 1);
        NewYearEditActivity message = editor();
        assertEquals("信息内容", ((TextView) message.findViewById(R.id.tv2)).getText().toString());
        message.contentEdit.setText("新年好");
        message.findViewById(R.id.rightTv).performClick();
        assertEquals("新年好", ((CallMessage) list.getAdapter().getItem(1)).content);

        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog item 0 copies the entry: the count goes from 4 to 5, and the copy is inserted at
        // index 2, just after the original at 1.
        shadowOf(dialog).clickOnItem(0);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("新年好", ((CallMessage) list.getAdapter().getItem(2)).content);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Dialog item 1 deletes the entry: removing row 0 leaves 4 entries, and the message entry
        // named 普京 moves up to index 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("普京", ((CallMessage) list.getAdapter().getItem(0)).name);

        // checkBg ignores its view argument here and opens the background chooser.
        activity.checkBg(null);
        assertEquals(NewYearBgActivity.class, TestTools.nextStarted(activity));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurAveragesNeighbouringPixels() {
        // A 40x10 bitmap whose left half (x 0 to 19) is filled opaque black by the default Paint;
        // the right half stays transparent.
        Bitmap half = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        new Canvas(half).drawRect(0, 0, 20, 10, new Paint());
        Bitmap blurred = Blur.fastblur(RuntimeEnvironment.getApplication(), half, 4);
        // With radius 4, x=5 averages x 1 to 9, all black, so the result is pure black; x=35
        // averages 31 to 39, all transparent, so it is 0.
        assertEquals(Color.BLACK, blurred.getPixel(5, 5));
        assertEquals(0, blurred.getPixel(35, 5));
        // At x=20 the window 16 to 24 mixes 4 black pixels with 5 transparent ones, giving partial
        // alpha.
        int edge = Color.alpha(blurred.getPixel(20, 5));
        assertTrue(edge > 0 && edge < 255);
        // The source still has black at x=19, where the window 15 to 23 would have blurred it. So
        // fastblur wrote its result to another bitmap and left the input unchanged.
        assertEquals(Color.BLACK, half.getPixel(19, 5));
    }

    private static int backgroundColour(Activity activity) {
        // The centre pixel of the root's background bitmap serves as a fingerprint for comparing
        // backgrounds between screens.
        Bitmap bm = ((BitmapDrawable) activity.findViewById(R.id.rootView).getBackground()).getBitmap();
        return bm.getPixel(bm.getWidth() / 2, bm.getHeight() / 2);
    }

    // The chosen background is handed on once and then kept by the screen through later resumes.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundIsChosenAndKeptThroughResumes() {
        NewYearBgActivity chooser = Robolectric.buildActivity(NewYearBgActivity.class).setup().get();
        GridView grid = chooser.findViewById(R.id.grid_view);
        // The grid offers 7 backgrounds; position 3 maps to newyear_bg_4, because positions count
        // from 0 and the drawable names from 1.
        assertEquals(7, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        assertEquals(R.drawable.newyear_bg_4, NewYearBgActivity.res);
        assertTrue(chooser.isFinishing());

        ActivityController<NewYearComingCallActivity> call = Robolectric.buildActivity(NewYearComingCallActivity.class).setup();
        // The call screen takes the choice during setup and sets res back to 0, yet after a resume
        // it still shows the chosen colour.
        assertEquals(0, NewYearBgActivity.res);
        int chosen = backgroundColour(call.get());
        call.pause().resume();
        assertEquals(chosen, backgroundColour(call.get()));
        // The call screen started the ringtone on the shared singleton player, so it is released
        // before the next screen is built.
        MusicPlayerTools.getInstance().release();

        ActivityController<NewYearIdleActivity> idle = Robolectric.buildActivity(NewYearIdleActivity.class).setup();
        int standard = backgroundColour(idle.get());
        // The idle screen's default background differs from the chosen one, so the next checks can
        // tell the two apart.
        assertTrue(standard != chosen);
        NewYearBgActivity.res = R.drawable.newyear_bg_4;
        // A res set while the screen is paused is applied on resume, and it stays after a second
        // pause and resume.
        idle.pause().resume();
        assertEquals(chosen, backgroundColour(idle.get()));
        idle.pause().resume();
        assertEquals(chosen, backgroundColour(idle.get()));
    }

    private void drag(CallView callView, View handle, int toX) {
        // Sends a down event at the handle's centre, then ten moves in equal steps, then an up
        // event at toX. From x=50 to toX=350 the moves land at 80, 110 and so on up to 350, at
        // t+10 to t+100 ms, and the up comes at t+200 ms.
        long t = SystemClock.uptimeMillis();
        float y = handle.getTop() + handle.getHeight() / 2f;
        float x = handle.getLeft() + handle.getWidth() / 2f;
        callView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            callView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10f, y, 0));
        }
        callView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void incomingCallRingsAndIsAnsweredByDraggingToTheEnd() throws Exception {
        NewYearComingCallActivity activity = Robolectric.buildActivity(NewYearComingCallActivity.class).setup().get();
        idleFor(61000); // past the ring's length of 60 s (reset)
        // The player is still playing after its reported 60 s, so the ring repeats instead of
        // ending.
        assertTrue(player().isPlaying());
        CallView callView = activity.findViewById(R.id.drad_view);
        View handle = callView.mDragView;
        // The slider track must be wider than the handle for the drag distances below to mean
        // anything.
        assertTrue(callView.getWidth() > handle.getWidth());

        // The handle is released a third of the way across. computeScroll is called after each 16
        // ms step, about 960 ms in all, to move the handle's return animation forward in place of
        // draw passes.
        drag(callView, handle, callView.getWidth() / 3);
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            callView.computeScroll();
        }
        // A short drag returns the handle to min and leaves the call unanswered.
        assertEquals(callView.min, handle.getLeft());
        assertTrue(!activity.isFinishing());

        // Dragging to twice the width clamps the handle at max, which answers the call: the screen
        // finishes and the player is released.
        drag(callView, handle, callView.getWidth() * 2);
        assertEquals(callView.max, handle.getLeft());
        assertTrue(activity.isFinishing());
        assertNull(player());
    }

    @Test
    public void callHeadAndNameChange() {
        NewYearComingCallActivity activity = Robolectric.buildActivity(NewYearComingCallActivity.class).setup().get();
        activity.focusView.performClick();
        // Tapping the head opens WxHeaderActivity for a result. The reply carries a "path" list
        // and a "nick", and the nick becomes the caller name shown.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WxHeaderActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> path = new ArrayList<>();
        path.add("assets://img/xiaohuang.png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", path).putExtra("nick", "小黄"));
        assertEquals("小黄", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        // Tapping the background and running the looper leaves SYSTEM_UI_FLAG_HIDE_NAVIGATION set
        // on the decor view.
        activity.findViewById(R.id.rootView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        MusicPlayerTools.getInstance().release();
    }

    @Test
    public void programmesEditAndMoveToTheHistory() {
        // Building the spring screen must give it a focusView.
        assertNotNull(Robolectric.buildActivity(NewYearSpringActivity.class).setup().get().focusView);
        ActivityController<NewYearToSpringActivity> controller = Robolectric.buildActivity(NewYearToSpringActivity.class).setup();
        NewYearToSpringActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        // The programme list starts with three entries and shows this usage hint as a toast.
        assertEquals("长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 2, 2);
        assertEquals(NewYearEditActivity.class, TestTools.nextStarted(activity));
        // Row 2 is handed to the editor as mProgram. For programmes the editor labels a third
        // field 演员 and saves its text into actor.
        NewYearToSpringActivity$Program program = NewYearEditActivity.mProgram;
        assertEquals("晒红包", program.name);
        NewYearEditActivity edit = editor();
        assertEquals("演员", ((TextView) edit.findViewById(R.id.tv3)).getText().toString());
        edit.actorEdit.setText("小秘书");
        edit.findViewById(R.id.rightTv).performClick();
        assertEquals("小秘书", program.actor);
        controller.pause().resume();
        // Once the list resumes, the programme hand-off field is null again.
        assertNull(NewYearEditActivity.mProgram);

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The positive button confirms the deletion. The main looper is then run, so whatever the
        // confirm posted is done before the count is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getCount());
        // With row 0 gone, two programmes remain and the former row 1, 猴年耍猴, comes first.
        assertEquals("猴年耍猴", ((NewYearToSpringActivity$Program) list.getAdapter().getItem(0)).name);
    }
}
