/*
 * Tests the red-packet screens: the WxHongbaoActivity menu, which starts WxHongbaoDetailActiivty
 * with an int "type" extra, and the fragment each type places in lv_content. It also covers those
 * fragments' editable row lists, WxTransferActivity, and the IphoneBar status widgets with
 * DoubleUtils formatting. detail(type) builds each detail screen from an explicit intent. Rows are
 * reached through fragment fields such as itemsLayout.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.IphoneBar;
import com.garnevex.wbx.view.MNumEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.SingleSendKeyboardListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HongbaoTest {

    private WxHongbaoDetailActiivty detail(int type) {
        // Explicit intent carrying "type", the only extra the detail screen is given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxHongbaoDetailActiivty.class).putExtra("type", type);
        return Robolectric.buildActivity(WxHongbaoDetailActiivty.class, intent).setup().get();
    }

    private Fragment fragment(WxHongbaoDetailActiivty activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.lv_content);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int titleBarColor(WxHongbaoDetailActiivty activity) {
        // Throws ClassCastException when the background is not a ColorDrawable, which is why the
        // caller checks instanceof first.
        return ((ColorDrawable) activity.findViewById(R.id.title_bar_layout).getBackground()).getColor();
    }

    @Test
    public void menuOpensEachOfTheSixScreens() {
        WxHongbaoActivity menu = Robolectric.buildActivity(WxHongbaoActivity.class).setup().get();
        assertEquals("想搞那种红包", text(menu.getWindow().getDecorView(), R.id.txt_title));
        // The menu screen must color the status bar wx_red_bg.
        assertEquals(menu.getResources().getColor(R.color.wx_red_bg), menu.getWindow().getStatusBarColor());
        int[] rows = {R.id.llLayoutYeadReceived, R.id.llLayoutYeadSend, R.id.llLayoutSingleReceived,
                R.id.llLayoutSingleSend, R.id.llLayoutGroupReceived, R.id.llLayoutGroupSend};
        // In row order the types are year received, year sent, single received, single sent, group
        // received and group sent. No row uses 6.
        int[] types = {1, 2, 3, 4, 5, 7};
        for (int i = 0; i < rows.length; i++) {
            TestTools.click(menu.findViewById(rows[i]));
            assertEquals(types[i], shadowOf(menu).getNextStartedActivity().getIntExtra("type", 0));
        }
    }

    @Test
    public void eachTypeShowsItsFragmentAndTitle() {
        int[] types = {1, 2, 3, 4, 5, 7};
        Class<?>[] fragments = {YearHongbaoFragment.class, YearHongbaoFragment.class, SingleHongbaoReceiveFragment.class,
                SingleHongbaoSendFragment.class, GroupHongbaoSendFragment.class, GroupHongbaoSendFragment.class};
        // All six types share the subtitle. Only the two year types (i < 2) give the title bar a
        // ColorDrawable in wx_blue_bg; every other type must fail that check.
        String[] titles = {"收到的红包", "发出的红包", "红包详情", "红包详情", "红包详情", "红包详情"};
        int blue = RuntimeEnvironment.getApplication().getResources().getColor(R.color.wx_blue_bg);
        for (int i = 0; i < types.length; i++) {
            WxHongbaoDetailActiivty activity = detail(types[i]);
            assertEquals(fragments[i], fragment(activity).getClass());
            View root = activity.getWindow().getDecorView();
            assertEquals(titles[i], text(root, R.id.txt_title));
            assertEquals("微信安全支付", text(root, R.id.txt_subtitle));
            assertEquals(i < 2, activity.findViewById(R.id.title_bar_layout).getBackground() instanceof ColorDrawable
                    && titleBarColor(activity) == blue);
        }
    }

    /**
     * Every row's divider is visible except the last row's, which is GONE. Checking again after
     * each add and remove shows the rule is reapplied whenever the rows change.
     */
    private void assertOnlyBottomDividerHidden(LinearLayout items) {
        for (int i = 0; i < items.getChildCount(); i++) {
            assertEquals(i == items.getChildCount() - 1 ? View.GONE : View.VISIBLE,
                    items.getChildAt(i).findViewById(R.id.divider_v).getVisibility());
        }
    }

    @Test
    public void yearRowsAddRemoveAndKeepTheBottomDividerHidden() {
        YearHongbaoFragment fragment = (YearHongbaoFragment) fragment(detail(WxHongbaoDetailActiivty.YEAR_HONGBAO_RECEIVE));
        LinearLayout items = fragment.itemsLayout;
        // Received year packets start with three rows. Each amount has two decimals, e.g. "12.34",
        // and the count field is hidden.
        assertEquals(3, items.getChildCount());
        View row = items.getChildAt(0);
        assertTrue(text(row, R.id.item_content_hongbao_tv).matches("\\d+\\.\\d\\d"));
        assertEquals(View.GONE, row.findViewById(R.id.item_content_hongbao_count_et).getVisibility());
        assertOnlyBottomDividerHidden(items);

        // hongbao_after_tv appends a row; a long press on that row removes it again.
        fragment.getView().findViewById(R.id.hongbao_after_tv).performClick();
        assertEquals(4, items.getChildCount());
        assertOnlyBottomDividerHidden(items);
        items.getChildAt(3).performLongClick();
        assertEquals(3, items.getChildCount());
        assertOnlyBottomDividerHidden(items);
    }

    @Test
    public void yearSendRowsToggleTheirKindAndKeepTheCount() {
        YearHongbaoFragment fragment = (YearHongbaoFragment) fragment(detail(WxHongbaoDetailActiivty.YEAR_HONGBAO_SEND));
        View add = fragment.getView().findViewById(R.id.hongbao_after_tv);
        // Forty extra rows give enough rows for both kinds to appear, and the set of kinds must be
        // exactly these two.
        for (int i = 0; i < 40; i++) {
            add.performClick();
        }
        Set<String> kinds = new HashSet<>();
        for (int i = 0; i < fragment.itemsLayout.getChildCount(); i++) {
            kinds.add(text(fragment.itemsLayout.getChildAt(i), R.id.item_content_who_tv));
        }
        assertEquals(Set.of("普通红包", "拼手气红包"), kinds);

        View row = fragment.itemsLayout.getChildAt(0);
        TextView kind = row.findViewById(R.id.item_content_who_tv);
        String before = kind.getText().toString();
        // Tapping the kind switches it to the other of the two kinds.
        kind.performClick();
        assertEquals(before.equals("普通红包") ? "拼手气红包" : "普通红包", kind.getText().toString());

        MNumEditText count = row.findViewById(R.id.item_content_hongbao_count_et);
        // The count is committed when focus leaves the field. Typing "12" and moving focus to the
        // header updates the total to "/12个".
        count.requestFocus();
        count.setText("12");
        fragment.getView().findViewById(R.id.header_iv).requestFocus();
        assertEquals("/12个", text(row, R.id.item_count_total_tv));
    }

    @Test
    public void singleReceiveShowsThePartnersPacket() {
        View root = fragment(detail(WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE)).getView();
        // The single received packet shows the partner (mUser, named 微信好友 at start-up) and the
        // default greeting.
        assertEquals("微信好友", text(root, R.id.hongbao_who_tv));
        assertEquals("恭喜发财，大吉大利", text(root, R.id.hongbao_content_tv));
    }

    @Test
    public void singleSendKeepsTheAmountInStep() {
        SingleHongbaoSendFragment fragment = (SingleHongbaoSendFragment) fragment(detail(WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND));
        assertEquals("我", text(fragment.getView(), R.id.hongbao_who_tv));
        fragment.liuyanTv.setText("88.88");
        // Hiding the keyboard copies the typed amount from liuyanTv into itemTotalTv and moves
        // focus to focusView.
        new SingleSendKeyboardListener(fragment).keyBoardHide(0);
        assertEquals("88.88", fragment.itemTotalTv.getText().toString());
        assertTrue(fragment.focusView.isFocused());
    }

    @Test
    public void groupRowsAndTheTitleBarFollowingTheScroll() {
        WxHongbaoDetailActiivty activity = detail(WxHongbaoDetailActiivty.GROUP_HONGBAO_SEND);
        GroupHongbaoSendFragment fragment = (GroupHongbaoSendFragment) fragment(activity);
        assertEquals(3, fragment.itemsLayout.getChildCount());
        assertTrue(text(fragment.itemsLayout.getChildAt(0), R.id.item_content_hongbao_tv).matches("\\d+\\.\\d\\d"));
        fragment.getView().findViewById(R.id.hongbao_after_tv).performClick();
        assertEquals(4, fragment.itemsLayout.getChildCount());
        // Removing the first row rather than the last must still leave only the bottom divider
        // hidden.
        fragment.itemsLayout.getChildAt(0).performLongClick();
        assertEquals(3, fragment.itemsLayout.getChildCount());
        assertOnlyBottomDividerHidden(fragment.itemsLayout);

        ScrollView scroll = fragment.getView().findViewById(R.id.scroll_view);
        // The scroll's touch listener reads scrollY on a MOVE event. At 11 the title bar turns
        // wx_gray_light; at 10 it goes back to wx_title_bg, so the switch happens between those
        // two values.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0);
        scroll.scrollTo(0, 11);
        shadowOf(scroll).getOnTouchListener().onTouch(scroll, move);
        assertEquals(activity.getResources().getColor(R.color.wx_gray_light), titleBarColor(activity));
        scroll.scrollTo(0, 10);
        shadowOf(scroll).getOnTouchListener().onTouch(scroll, move);
        assertEquals(activity.getResources().getColor(R.color.wx_title_bg), titleBarColor(activity));
    }

    @Test
    public void groupReceiveHeadChangeGoesToThePartner() {
        WxHongbaoDetailActiivty activity = detail(WxHongbaoDetailActiivty.GROUP_HONGBAO_RECEIVE);
        String myName = WxUserManager.mMe.name;
        String myLogo = WxUserManager.mMe.logo;
        // In the group received screen, a head change goes to the partner, mUser; mMe must keep
        // its name and logo.
        fragment(activity).getView().findViewById(R.id.header_iv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("assets://img/xiaohei.png")))
                .putExtra("nick", "小黑");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals("assets://img/xiaohei.png", WxUserManager.mUser.logo);
        assertEquals("小黑", WxUserManager.mUser.name);
        assertEquals(myName, WxUserManager.mMe.name);
        assertEquals(myLogo, WxUserManager.mMe.logo);
    }

    @Test
    public void transferShowsAnEditableAmountAndHidesTheNameForMe() {
        Context app = RuntimeEnvironment.getApplication();
        WxTransferActivity mine = Robolectric.buildActivity(WxTransferActivity.class,
                new Intent(app, WxTransferActivity.class).putExtra("isme", true)).setup().get();
        // With "isme" true the name is hidden and the amount starts at "￥100.00". Typing "66.6"
        // and then leaving the field reformats it to "￥66.60".
        assertEquals(View.GONE, mine.findViewById(R.id.name_tv).getVisibility());
        TextView total = mine.findViewById(R.id.total_tv);
        assertEquals("￥100.00", total.getText().toString());
        total.requestFocus();
        total.setText("66.6");
        mine.focusView.requestFocus();
        assertEquals("￥66.60", total.getText().toString());
        // The time reads yyyy-MM-dd followed by hour, minute and second joined by dashes, e.g.
        // "2000-01-02 03-04-05".
        assertTrue(((TextView) mine.findViewById(R.id.transfer_time_tv)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d"));

        WxTransferActivity theirs = Robolectric.buildActivity(WxTransferActivity.class,
                new Intent(app, WxTransferActivity.class).putExtra("isme", false)).setup().get();
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.name_tv).getVisibility());
        // The back button finishes the screen.
        TestTools.click(theirs.findViewById(R.id.img_back));
        assertTrue(theirs.isFinishing());
    }

    @Test
    public void iphoneBarShowsCarrierBatteryAndSteppedSignal() {
        Context app = RuntimeEnvironment.getApplication();
        // Each subscriber id is paired with the carrier name getOperators must return. An id with
        // an unlisted prefix, or an empty id, gives an empty string. Each row builds a new
        // IphoneBar after the id is set.
        String[][] carriers = {{"460001234", "中国移动"}, {"460021234", "中国移动"}, {"460071234", "中国移动"},
                {"460011234", "中国联通"}, {"460061234", "中国联通"}, {"460031234", "中国电信"},
                {"460051234", "中国电信"}, {"310001234", ""}, {"", ""}};
        for (String[] carrier : carriers) {
            shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(carrier[0]);
            assertEquals(carrier[1], new IphoneBar(app).getOperators(app));
        }

        WxTransferActivity activity = Robolectric.buildActivity(WxTransferActivity.class).setup().get();
        ProgressBar battery = activity.findViewById(R.id.battery_view);
        // A battery broadcast with level 37 out of 100 must set the battery bar's progress to 37.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowLooper.idleMainLooper();
        assertEquals(37, battery.getProgress());

        TextView signal = activity.findViewById(R.id.iphone_bar);
        String first = signal.getText().toString();
        // Tapping the signal text must change it to a different value.
        signal.performClick();
        assertTrue(!first.equals(signal.getText().toString()));
        // formatD always gives two decimals: 100 becomes "100.00" and 0.125001 becomes "0.13".
        assertEquals("100.00", DoubleUtils.formatD(100));
        assertEquals("0.13", DoubleUtils.formatD(0.125001));
    }
}
