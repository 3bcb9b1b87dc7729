/*
 * Robolectric tests that drive WxChatActivity as a user would and check the MsgAdapter's list:
 * sending as either side, emoticons, the more panel, photo, red packet and transfer messages,
 * deletion and editing names and avatars. open sets up a fresh activity and its adapter for each
 * test, and close destroys it. Message types are checked as the plain numbers the code stores.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.WxUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Made anew in open for each test; adapter is fetched through WxChatActivity's static
     * getAdapter.
     */
    private ActivityController<WxChatActivity> controller;
    private WxChatActivity activity;
    private MsgAdapter adapter;

    @Before
    public void open() {
        // The application is made anew for each test, while its static emoticon list stays.
        MApplication.mEmoticons.subList(105, MApplication.mEmoticons.size()).clear();
        // mToDetailMessage is static, so the value an earlier test left is cleared before the
        // activity starts.
        WxChatActivity.mToDetailMessage = null;
        // setup runs the activity through create, start and resume, so its views and the one
        // starting message exist when each test begins.
        controller = Robolectric.buildActivity(WxChatActivity.class).setup();
        activity = controller.get();
        adapter = (MsgAdapter) WxChatActivity.getAdapter(activity);
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Newest message; assumes the adapter holds at least one.
     */
    private Message last() {
        return (Message) adapter.getItem(adapter.getCount() - 1);
    }

    /**
     * Builds a fresh row with no recycled view, so it shows the current Message rather than what
     * the list view last drew.
     */
    private View row(int position) {
        return adapter.getView(position, null, activity.listView);
    }

    @Test
    public void composeAsEitherSide() {
        // The chat starts with one message, and an empty input shows the more button.
        assertEquals(1, adapter.getCount());
        assertEquals(View.VISIBLE, activity.btnMore.getVisibility());
        // Setting text fires InputTextWatcher, which swaps in the send button.
        activity.mEditTextContent.setText("你好");
        assertEquals(View.VISIBLE, activity.btnSend.getVisibility());
        assertEquals(View.GONE, activity.btnMore.getVisibility());
        activity.btnSend.performClick();
        // Sent text is appended with type 1, and the input is cleared.
        assertEquals("你好", last().content);
        assertEquals(1, last().type);
        assertEquals("", activity.mEditTextContent.getText().toString());

        ImageView header = activity.findViewById(R.id.edit_header_iv);
        // The header icon starts as ischecked; clicking it switches sending to the other side,
        // whose text message is type 0 with isI false.
        assertEquals(R.drawable.ischecked, shadowOf(header.getDrawable()).getCreatedFromResId());
        TestTools.click(header);
        activity.mEditTextContent.setText("在吗");
        activity.btnSend.performClick();
        assertEquals(0, last().type);
        assertEquals(false, last().isI);
        // Row 2 is the third message: the starting one, the first send, then this one.
        assertEquals("在吗", ((TextView) row(2).findViewById(R.id.item_txt_msg_tv)).getText().toString());
    }

    @Test
    public void emoticonsGoIntoTheInputAndTheDeleteCellRemovesThem() {
        TestTools.click(activity.ivEmoticonsNormal);
        // The panel is checked only after idling the main looper for 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.moreLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.emojiIconContainer.getVisibility());
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vPager);
        assertEquals(6, pager.getAdapter().getCount());

        GridView page = activity.findViewById(R.id.gridview);
        ListAdapter cells = page.getAdapter();
        // The first page's grid has 21 cells: 20 emoticons, then a delete cell at index 20.
        assertEquals(21, cells.getCount());
        ImageView deleteCell = (ImageView) cells.getView(20, null, page);
        assertEquals(R.drawable.delete_expression, shadowOf(deleteCell.getDrawable()).getCreatedFromResId());
        ImageView firstCell = (ImageView) cells.getView(0, null, page);
        assertEquals(R.drawable.expression_2x_1, shadowOf(firstCell.getDrawable()).getCreatedFromResId());

        // With the cursor after 哈, a cell click inserts that emoticon's bracketed name, and each
        // delete-cell click removes the whole emoticon first, then the single character.
        activity.mEditTextContent.setText("哈");
        activity.mEditTextContent.setSelection(1);
        page.performItemClick(null, 0, 0);
        assertEquals("哈[expression_2x_1]", activity.mEditTextContent.getText().toString());
        page.performItemClick(null, 20, 20);
        assertEquals("哈", activity.mEditTextContent.getText().toString());
        page.performItemClick(null, 20, 20);
        assertEquals("", activity.mEditTextContent.getText().toString());

        // Cells 0 and 5 give expression_2x_1 and expression_2x_6; the appended 哈[笑] keeps its text
        // but gets no picture, so there are 2 image spans in all.
        page.performItemClick(null, 0, 0);
        page.performItemClick(null, 5, 5);
        activity.mEditTextContent.append("哈[笑]");
        assertEquals(2, activity.mEditTextContent.getText().getSpans(0, 40, ImageSpan.class).length);
        activity.btnSend.performClick();
        // The sent content keeps the bracketed names, and the bubble turns them back into pictures
        // whose text is in MApplication.mEmoticons.
        assertEquals("[expression_2x_1][expression_2x_6]哈[笑]", last().content);
        Spanned bubble = (Spanned) ((TextView) row(1).findViewById(R.id.item_txt_msg_tv)).getText();
        ImageSpan[] pictures = bubble.getSpans(0, bubble.length(), ImageSpan.class);
        assertEquals(2, pictures.length);
        for (ImageSpan picture : pictures) {
            assertTrue(MApplication.mEmoticons.contains(bubble.subSequence(bubble.getSpanStart(picture), bubble.getSpanEnd(picture)).toString()));
        }
        Spanned plain = (Spanned) ((TextView) row(0).findViewById(R.id.item_txt_msg_tv)).getText();
        assertEquals(0, plain.getSpans(0, plain.length(), ImageSpan.class).length);

        activity.onBackPressed();
        assertEquals(View.GONE, activity.moreLayout.getVisibility());
    }

    @Test
    public void morePanelOpensAndTheInputClosesIt() {
        // With the more panel open the header icon shows headdefault, and tapping the input closes
        // the panel.
        activity.more(activity.btnMore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.moreLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.btnContainer.getVisibility());
        ImageView header = activity.findViewById(R.id.edit_header_iv);
        assertEquals(R.drawable.headdefault, shadowOf(header.getDrawable()).getCreatedFromResId());
        activity.editClick(activity.mEditTextContent);
        assertEquals(View.GONE, activity.moreLayout.getVisibility());
    }

    @Test
    public void myPhotoLandsOnTheRight() {
        // The photo button starts WxPhotoEditorActivity for a result; a returned path list adds a
        // type 2 message that uses view type 2 and the image row.
        TestTools.click(activity.findViewById(R.id.bt_send_photo));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WxPhotoEditorActivity.class.getName(), picker.getComponent().getClassName());
        Intent result = new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("/tmp/a.png")));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals(2, last().type);
        assertEquals(2, adapter.getItemViewType(adapter.getCount() - 1));
        View row = row(adapter.getCount() - 1);
        assertEquals(R.id.item_img_msg_iv, row.findViewById(R.id.item_img_msg_iv).getId());
    }

    @Test
    public void redPacketFirstTapPostsTheNoticeLaterTapOpensTheDetail() {
        // From the starting side a red packet is type 5; the first tap appends a type 6 notice,
        // and the second opens the detail with SINGLE_HONGBAO_SEND.
        TestTools.click(activity.findViewById(R.id.bt_send_red));
        assertEquals(5, last().type);
        row(1).performClick();
        assertEquals(6, last().type);
        assertEquals("微信好友领取了你的", ((TextView) row(2).findViewById(R.id.item_txt_msg_tv)).getText().toString());
        row(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WxHongbaoDetailActiivty.class.getName(), detail.getComponent().getClassName());
        assertEquals(WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND, detail.getIntExtra("type", 0));
        // The tapped message reaches the detail screen through the static mToDetailMessage.
        assertSame(adapter.getItem(1), WxChatActivity.mToDetailMessage);

        // After switching sides a red packet is type 4, and its notice and detail type mirror the
        // first case.
        TestTools.click(activity.findViewById(R.id.edit_header_iv));
        TestTools.click(activity.findViewById(R.id.bt_send_red));
        assertEquals(4, last().type);
        row(3).performClick();
        assertEquals("你领取了微信好友的", ((TextView) row(4).findViewById(R.id.item_txt_msg_tv)).getText().toString());
        row(3).performClick();
        assertEquals(WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE,
                shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void transferFirstTapPostsTheReceiptLaterTapOpensTheDetail() {
        // A transfer is type 9 and reads ￥100.00; the first tap only appends a type 10 receipt and
        // starts nothing, and later taps on either row open WxTransferActivity.
        TestTools.click(activity.findViewById(R.id.bt_send_transfer));
        assertEquals(9, last().type);
        assertEquals("￥100.00", ((TextView) row(1).findViewById(R.id.des)).getText().toString());
        row(1).performClick();
        assertEquals(10, last().type);
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(1).performClick();
        assertEquals(WxTransferActivity.class, TestTools.nextStarted(activity));
        row(2).performClick();
        assertEquals(WxTransferActivity.class, TestTools.nextStarted(activity));
    }

    @Test
    public void longPressDeletesAMessage() {
        // Long pressing the only message opens a dialog whose first item deletes it, leaving the
        // adapter empty.
        row(0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", shadowOf(dialog).getItems()[0].toString());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void titleAndHeadsEditWhoIsWho() {
        TextView title = activity.findViewById(R.id.txt_title);
        assertEquals("微信好友", title.getText().toString());
        // Editing the title text writes straight through to WxUserManager.mUser.name.
        title.setText("老张");
        assertEquals("老张", WxUserManager.mUser.name);

        // Rows 1 and 2 become red packets from each side, so each has a head to tap.
        TestTools.click(activity.findViewById(R.id.bt_send_red));
        TestTools.click(activity.findViewById(R.id.edit_header_iv));
        TestTools.click(activity.findViewById(R.id.bt_send_red));
        Intent result = new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("assets://img/xiaobai.png")))
                .putExtra("nick", "小白");
        int[] requests = new int[2];
        for (int i = 0; i < 2; i++) {
            // Each head tap opens WxHeaderActivity for a result, and the same picked avatar is fed
            // back both times.
            row(1 + i).findViewById(R.id.head).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(WxHeaderActivity.class.getName(), picker.intent.getComponent().getClassName());
            requests[i] = picker.requestCode;
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        }
        assertEquals(101, requests[0]);
        assertEquals(102, requests[1]);
        // mMe takes the name and logo, mUser the name, and the title follows mUser.
        assertEquals("小白", WxUserManager.mMe.name);
        assertEquals("assets://img/xiaobai.png", WxUserManager.mMe.logo);
        assertEquals("小白", WxUserManager.mUser.name);
        assertEquals("小白", title.getText().toString());
    }
}
