/*
 * Tests WxHeaderActivity, the avatar chooser, and WxPhotoEditorActivity, the photo picker, with
 * native graphics so that bitmaps are really encoded and decoded. TestTools.serve answers
 * "/wx/users" with the USERS JSON from a local HttpServer. WxHeaderFragment loads that list in the
 * background, so shownGroups polls until the adapter exists before reading any data. Choices
 * travel back as a "path" string-list extra plus a "nick" extra. The last test checks that
 * WxCircleActivity stores them in WxUserManager.mMe.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.fragment.WxHeaderFragment;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.HeaderGridView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeaderTest {

    /**
     * One group with two users, each with a nick and a logo URL on the local test server.
     */
    private static final String USERS = "[{\"type_name\":\"明星\",\"users\":["
            + "{\"nick\":\"甲\",\"logo\":\"http://127.0.0.1:8765/avatars/a.png\"},"
            + "{\"nick\":\"乙\",\"logo\":\"http://127.0.0.1:8765/avatars/b.png\"}]}]";

    /**
     * Gives each test its own files, which are removed when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private WxHeaderActivity open() {
        return Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
    }

    private WxHeaderFragment fragment(WxHeaderActivity activity) {
        // The fragment sits in the lv_content container, which is how every test reaches its list
        // and adapter.
        return (WxHeaderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lv_content);
    }

    @SuppressWarnings("unchecked")
    private List<WxUserList> shownGroups(WxHeaderActivity activity) throws InterruptedException {
        WxHeaderFragment fragment = fragment(activity);
        // The fragment loads asynchronously, so this waits until an adapter is set and only then
        // requires the list to be visible.
        TestTools.waitFor(() -> WxHeaderFragment.getAdapter(fragment) != null);
        assertEquals(View.VISIBLE, WxHeaderFragment.getListView(fragment).getVisibility());
        return WxHeaderFragment.getUserList(fragment);
    }

    @Test
    public void pickAnAvatarFromTheServersList() throws Exception {
        // The server is stopped in finally so its port is released even when an assertion fails.
        // The rows checked afterwards come from data that has already loaded.
        HttpServer server = TestTools.serve("/wx/users", USERS);
        WxHeaderActivity activity;
        try {
            activity = open();
            assertEquals("明星", shownGroups(activity).get(0).type_name);
        } finally {
            server.stop(0);
        }
        ListView list = WxHeaderFragment.getListView(fragment(activity));
        View row = list.getAdapter().getView(0, null, list);
        HeaderGridView grid = row.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        // Choosing the second avatar must finish the activity with RESULT_OK, its logo URL as path
        // 0 and its nick.
        grid.performItemClick(null, 1, 1);
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("http://127.0.0.1:8765/avatars/b.png", shadow.getResultIntent().getStringArrayListExtra("path").get(0));
        assertEquals("乙", shadow.getResultIntent().getStringExtra("nick"));
    }

    @Test
    public void serverDownUsesTheCachedAnswer() throws Exception {
        // The first launch fetches from the server; the second launch runs after the server has
        // stopped. It can only show the group if the earlier answer was kept.
        HttpServer server = TestTools.serve("/wx/users", USERS);
        try {
            shownGroups(open());
        } finally {
            server.stop(0);
        }
        assertEquals("明星", shownGroups(open()).get(0).type_name);
    }

    @Test
    public void serverDownWithoutCacheShowsTheShippedAvatars() throws Exception {
        List<WxUserList> groups = shownGroups(open());
        assertEquals(1, groups.size());
        List<User> users = groups.get(0).users;
        assertEquals(3, users.size());
        assertEquals("xiaobai", users.get(0).nick);
        assertEquals("assets://img/xiaobai.png", users.get(0).logo);
    }

    @Test
    public void errorViewRetries() throws Exception {
        WxHeaderActivity activity = open();
        WxHeaderFragment fragment = fragment(activity);
        shownGroups(activity);
        // showError sets isError. Child 2 is the error view; tapping it clears the error and hides
        // the list while it reloads. The list must then become visible again.
        fragment.loadingLayout.showError();
        assertTrue(fragment.loadingLayout.isError);
        View error = fragment.loadingLayout.getChildAt(2);
        error.performClick();
        assertFalse(fragment.loadingLayout.isError);
        assertEquals(View.GONE, WxHeaderFragment.getListView(fragment).getVisibility());
        TestTools.waitFor(() -> WxHeaderFragment.getListView(fragment).getVisibility() == View.VISIBLE);
    }

    /**
     * Writes a blank ARGB_8888 bitmap of the given size as a PNG in the temp folder and returns
     * its file URI.
     */
    private Uri picture(String name, int width, int height) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the photo picker for the intent its caller started, answering the system's picker. */
    private ShadowActivity pick(Intent start, int resultCode, Intent picked) {
        WxPhotoEditorActivity editor = Robolectric.buildActivity(WxPhotoEditorActivity.class, start).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        assertEquals("image/*", system.intent.getType());
        shadowOf(editor).receiveResult(system.intent, resultCode, picked);
        assertTrue(editor.isFinishing());
        return shadowOf(editor);
    }

    @Test
    public void ownPhotoIsCutToASquare() throws Exception {
        WxHeaderActivity activity = open();
        // rightTv starts the crop request with code 103. A 300×200 photo must come back as
        // 200×200, the length of its shorter side.
        TestTools.click(activity.findViewById(R.id.rightTv));
        ShadowActivity.IntentForResult clip = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(103, clip.requestCode);
        ShadowActivity editor = pick(clip.intent, Activity.RESULT_OK, new Intent().setData(picture("wide.png", 300, 200)));
        String path = editor.getResultIntent().getStringArrayListExtra("path").get(0);
        Bitmap square = BitmapFactory.decodeFile(path);
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());

        // Passing the editor's result on to the header activity makes it finish with the same
        // cropped path.
        shadowOf(activity).receiveResult(clip.intent, Activity.RESULT_OK, editor.getResultIntent());
        assertTrue(activity.isFinishing());
        assertEquals(path, shadowOf(activity).getResultIntent().getStringArrayListExtra("path").get(0));
    }

    @Test
    public void photoPickerCopiesAtMostMaxPictures() throws Exception {
        WxHeaderActivity host = open();
        // Allows at most 2 pictures, so of the three items picked only the first two are copied.
        // The copied files must not be empty.
        HeadTools.choose(host, 2, 100);
        Intent start = shadowOf(host).getNextStartedActivityForResult().intent;
        // A multi-select answer arrives as ClipData: newRawUri holds the first URI, and addItem
        // appends the other two.
        ClipData clip = ClipData.newRawUri("", picture("1.png", 10, 10));
        clip.addItem(new ClipData.Item(picture("2.png", 10, 10)));
        clip.addItem(new ClipData.Item(picture("3.png", 10, 10)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        ShadowActivity editor = pick(start, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, editor.getResultCode());
        ArrayList<String> paths = editor.getResultIntent().getStringArrayListExtra("path");
        assertEquals(2, paths.size());
        assertTrue(new File(paths.get(1)).length() > 0);
    }

    @Test
    public void photoPickerCancelled() {
        WxHeaderActivity host = open();
        WxPhotoEditorActivity.start(host, 1, 100);
        // A cancelled pick has no data; the editor must still finish, reporting RESULT_CANCELED.
        ShadowActivity editor = pick(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, editor.getResultCode());
    }

    @Test
    public void aHeadChangesAndIsKeptForItsUser() {
        ActivityController<WxCircleActivity> controller = Robolectric.buildActivity(WxCircleActivity.class).setup();
        WxCircleActivity activity = controller.get();
        ImageView head = activity.findViewById(R.id.headerIv);
        // Tapping your own head opens WxHeaderActivity with code 103. The result received updates
        // WxUserManager.mMe's name and logo, which are read back after getUser().
        head.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WxHeaderActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(103, picker.requestCode);
        ArrayList<String> path = new ArrayList<>();
        path.add("assets://img/xiaohei.png");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", path).putExtra("nick", "小黑"));
        WxUserManager.getUser();
        assertEquals("小黑", WxUserManager.mMe.name);
        assertEquals("assets://img/xiaohei.png", WxUserManager.mMe.logo);
    }
}
