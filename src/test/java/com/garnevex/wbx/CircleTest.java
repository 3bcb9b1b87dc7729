/*
 * Robolectric tests for WxCircleActivity, the screen showing one post with its header, picture
 * grid, likes, comments and a "more" panel. open() builds a fresh activity before each test and
 * keeps its picture grid. Picture selection is simulated in three steps: capture the for-result
 * intent the grid starts, feed back an intent whose "path" string-list extra holds the chosen
 * files, then idle the main looper. The idle step matters because the grid's layout changes are
 * read only after posted work has run.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevex.wbx.view.GridItemImageView;
import com.garnevex.wbx.view.QYFeedListImageGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /**
     * Rebuilt by open() before every test, so no state carries over between tests.
     */
    private WxCircleActivity activity;
    private QYFeedListImageGridView grid;

    @Before
    public void open() {
        // setup() runs create, start and resume, so the layout is inflated and findViewById works
        // straight away.
        activity = Robolectric.buildActivity(WxCircleActivity.class).setup().get();
        grid = activity.findViewById(R.id.imgGrid);
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePostShowsMyHeadNameAndTime() {
        assertEquals("详情", text(R.id.txt_title));
        assertEquals("我", text(R.id.name_tv));
        ImageView head = activity.findViewById(R.id.headerIv);
        assertEquals(R.drawable.man, shadowOf(head.getDrawable()).getCreatedFromResId());
        // Month, day, hour and minute must each be two digits, e.g. "03月07日 09:05", so
        // single-digit values must be zero-padded.
        assertTrue(text(R.id.time_tv).matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
    }

    @Test
    public void theAddCellOpensThePickerAndThePicturesReplaceTheGrid() {
        // With no pictures chosen, the adapter holds only the add cell.
        assertEquals(1, grid.getAdapter().getCount());
        GridItemImageView add = (GridItemImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.icon_addto, shadowOf(add.getDrawable()).getCreatedFromResId());
        // Clicking the add cell must start the picker for result with request code 1000, allowing
        // at most 9 pictures.
        grid.performItemClick(add, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, picker.requestCode);
        assertEquals(9, picker.intent.getIntExtra(WxPhotoEditorActivity.EXTRA_MAX, 0));

        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/a.png", "/b.png", "/c.png"));
        // receiveResult routes to onActivityResult only when the intent matches the one started,
        // which is why picker.intent is passed back.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getCount());
        // Three pictures give three columns. Each cell's tag carries its file path, so cell 2
        // holds the third path.
        assertEquals(3, grid.getNumColumns());
        assertEquals("/c.png", grid.getAdapter().getView(2, null, grid).getTag());
    }

    @Test
    public void withFourPicturesOnlyTheLastCellOpensThePicker() {
        // A null view is enough here, because the click handling only uses the position.
        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/a.png", "/b.png", "/c.png", "/d.png"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        // After four pictures, position 3 must start nothing and position 4 must open the picker
        // again with code 1000.
        grid.performItemClick(null, 3, 3);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        grid.performItemClick(null, 4, 4);
        assertEquals(1000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void setPicturesLaysOutOneSeveralAndFour() {
        grid.setPictures(new String[]{"/a.png"});
        ShadowLooper.idleMainLooper();
        // A single picture uses one column, and its cell is sized to the x260 dimension in both
        // directions.
        assertEquals(1, grid.getNumColumns());
        View single = grid.getAdapter().getView(0, null, grid);
        int x260 = (int) activity.getResources().getDimension(R.dimen.x260);
        assertEquals(x260, single.getLayoutParams().width);
        assertEquals(x260, single.getLayoutParams().height);

        grid.setPictures(new String[]{"/a.png", "/b.png"});
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getNumColumns());
        // Two pictures use three columns and two cells. Each cell's width is -1 (MATCH_PARENT), so
        // it fills its column.
        assertEquals(2, grid.mModifiedPicSize);
        assertEquals(-1, grid.getAdapter().getView(1, null, grid).getLayoutParams().width);

        grid.setPictures(new String[]{"/a.png", "/b.png", "/c.png", "/d.png"});
        // Four pictures become five cells, with a hidden cell at index 2. That places them as two
        // rows of two within three columns. "/c.png" therefore moves from index 2 to index 3.
        assertEquals(5, grid.mModifiedPicSize);
        assertArrayEquals(new boolean[]{true, true, false, true, true}, grid.mBShowOrHideCell);
        assertEquals(View.GONE, grid.getAdapter().getView(2, null, grid).getVisibility());
        assertEquals("/c.png", grid.getAdapter().getView(3, null, grid).getTag());
    }

    @Test
    public void likesAndCommentsAddAndGo() {
        // The screen starts with one like and one comment, and the space between them is visible.
        assertEquals(1, activity.agreeContainer.getChildCount());
        assertEquals(1, activity.commentContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.spaceLayout.getVisibility());
        // Each tap on the like or comment button appends exactly one entry to its container.
        TestTools.click(activity.findViewById(R.id.agreeTv));
        TestTools.click(activity.findViewById(R.id.commentTv));
        assertEquals(2, activity.agreeContainer.getChildCount());
        assertEquals(2, activity.commentContainer.getChildCount());

        View like = activity.agreeContainer.getChildAt(1).findViewById(R.id.headerIv);
        // The head of a newly added like must get a positive, square size.
        assertTrue(like.getLayoutParams().width > 0);
        assertEquals(like.getLayoutParams().width, like.getLayoutParams().height);
        // A long press removes the entry it belongs to, for likes and comments alike.
        like.performLongClick();
        assertEquals(1, activity.agreeContainer.getChildCount());
        activity.commentContainer.getChildAt(0).performLongClick();
        assertEquals(1, activity.commentContainer.getChildCount());
        assertTrue(((TextView) activity.commentContainer.getChildAt(0).findViewById(R.id.time_tv)).getText().length() > 0);

        // Tapping a comment's head opens WxHeaderActivity.
        activity.commentContainer.getChildAt(0).findViewById(R.id.headerIv).performClick();
        assertEquals(WxHeaderActivity.class, TestTools.nextStarted(activity));
    }

    @Test
    public void moreGrowsAndShrinksThePanel() {
        // The panel starts INVISIBLE and becomes VISIBLE on the first tap. Idling 200 ms lets its
        // scale animation run, with the pivot at the right edge, so it grows from the right.
        assertEquals(View.INVISIBLE, activity.moreLayout.getVisibility());
        TestTools.click(activity.findViewById(R.id.moreTv));
        assertEquals(View.VISIBLE, activity.moreLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(activity.moreLayout.getWidth(), (int) activity.moreLayout.getPivotX());
        TestTools.click(activity.findViewById(R.id.moreTv));
        // The second tap shrinks the panel; once 200 ms have passed it must be INVISIBLE again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, activity.moreLayout.getVisibility());
    }
}
