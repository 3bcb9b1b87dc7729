/*
 * Builds a chat screen where the user writes a made-up conversation, switching between their own
 * side and the other party's side. Text, image, red-packet and transfer entries become Message
 * objects appended through onEvent, which also receives Messages posted on the default EventBus.
 * MsgAdapter then renders them in the list. The who-is-speaking flag isSelf picks each message's
 * type and side, and the avatar shown beside the input. The emoticon pager holds pages of twenty
 * icons, and the emoticon and "more" panels open only after the soft keyboard is dismissed and a
 * 100 ms delay has passed. Picked images come back in onActivityResult, which either sends them or
 * changes a participant's avatar and name in WxUserManager.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.adapter.ExpressionAdapter;
import com.garnevex.wbx.adapter.ExpressionPagerAdapter;
import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.ExpandGridView;
import com.garnevex.wbx.view.MEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import unnamed.InputTextWatcher;
import unnamed.KeyBoardChangeListener;
import unnamed.EmoticonShowRunnable;
import unnamed.EmoticonItemClickListener;
import unnamed.MoreShowRunnable;

public class WxChatActivity extends RootActivity {

    public static final int CHATTYPE_SINGLE           = 1;
    public static final int CHATTYPE_GROUP            = 2;
    public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
    public static final int REQUEST_CODE_CAMERA       = 18;
    public static final int REQUEST_CODE_LOCATION     = 8;
    public static final int REQUEST_CODE_NET_DISK     = 9;
    public static final int REQUEST_CODE_FILE         = 10;
    public static final int REQUEST_CODE_PICTURE      = 7;
    public static final int REQUEST_CODE_VOICE = 6;
    public static final int REQUEST_CODE_TEXT = 5;
    public static final int REQUEST_CODE_VIDEO = 14;
    public static final int REQUEST_CODE_CONTEXT_MENU = 3;
    public static final int REQUEST_CODE_ADD_TO_BLACKLIST = 25;
    public static final int REQUEST_CODE_PICK_VIDEO = 12;
    public static final int REQUEST_CODE_DOWNLOAD_VIDEO = 13;
    public static final int REQUEST_CODE_SELECT_VIDEO = 23;
    public static final int REQUEST_CODE_SELECT_FILE = 24;
    public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
    public static final int REQUEST_CODE_SELECT_USER_CARD = 16;
    public static final int REQUEST_CODE_SEND_USER_CARD = 17;
    public static final int REQUEST_CODE_LOCAL = 19;
    public static final int REQUEST_CODE_CLICK_DESTORY_IMG = 20;
    public static final int REQUEST_CODE_GROUP_DETAIL = 21;
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_FORWARD = 3;
    public static final int RESULT_CODE_OPEN = 4;
    public static final int RESULT_CODE_DWONLOAD = 5;
    public static final int RESULT_CODE_TO_CLOUD = 6;
    public static final int RESULT_CODE_EXIT_GROUP = 7;
    public static final String COPY_IMAGE = "EASEMOBIMG";
    /**
     * Static and shared across instances; onResume refreshes the list whenever it is non-null.
     */
    public static  Message mToDetailMessage;

    private InputMethodManager inputMethodManager;

    @InjectView(R.id.txt_left)
    TextView            txtLeft;
    @InjectView(R.id.txt_title)
    MEditText            txtTitle;
    @InjectView(R.id.img_back)
    ImageView imgBack;
    @InjectView(R.id.img_right)
    ImageView imgRight;
    @InjectView(R.id.txt_right)
    TextView txtRight;
    @InjectView(R.id.btn_set_mode_keyboard)
    Button btnSetModeKeyboard;
    @InjectView(R.id.btn_press_to_speak)
    LinearLayout btnPressToSpeak;
    @InjectView(R.id.edittext_layout)
    RelativeLayout edittextLayout;
    @InjectView(R.id.et_sendmessage)
    public EditText mEditTextContent;
    @InjectView(R.id.iv_emoticons_normal)
    public ImageView ivEmoticonsNormal;
    @InjectView(R.id.iv_emoticons_checked)
    public ImageView ivEmoticonsChecked;
    @InjectView(R.id.btn_more)
    public View    btnMore;
    @InjectView(R.id.btn_send)
    public View    btnSend;
    @InjectView(R.id.vPager)
    ViewPager      expressionViewpager;

    @InjectView(R.id.iv_emoticons)
    public View emojiIconContainer;
    @InjectView(R.id.ll_btn_container)
    public LinearLayout btnContainer;
    @InjectView(R.id.edit_header_iv)
    ImageView editHeaderIv;
    @InjectView(R.id.more)
    public LinearLayout moreLayout;

    @InjectView(R.id.listview)
    public ListView listView;
    @InjectView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * The same list instance is handed to MsgAdapter, so adding to it and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    private ArrayList<Message> messages;
    private BaseAdapter adapter;
    /**
     * Written through setKeyboardActive by the keyboard listener and read by setHeaderImage to
     * decide between the placeholder icon and an avatar.
     */
    private boolean keyboardActive;

    /**
     * These static accessors let the helper listeners and runnables reach this activity's private
     * members and methods.
     */
    public static void refreshHeader(WxChatActivity activity) {
        activity.setHeaderImage();
    }

    /**
     * Returns the value just assigned, so callers can set the flag and test it in one expression.
     */
    public static boolean setKeyboardActive(WxChatActivity activity, boolean b) {
        return activity.keyboardActive = b;
    }

    public static BaseAdapter getAdapter(WxChatActivity activity) {
        return activity.adapter;
    }


    private List<String> emoticons;
    /**
     * True means composed messages are the user's own; tapping the small header avatar flips it.
     */
    private boolean isSelf = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_chat);
        // From here on, Messages posted to the default EventBus arrive in onEvent.
        EventBus.getDefault().register(this);
        // Must run before any injected field is used; initEmoticons below already needs the pager
        // and indicator.
        ButterKnife.inject(this);
        imgRight.setVisibility(View.VISIBLE);
        initEmoticons();
        messages = new ArrayList<>();
        Message message = new Message();
        // Seeds the list with a single type-0 notice whose showTime is 1, so the list is never
        // empty at start.
        message.type = 0;
        message.content = "重要提醒:\n" +
                          "1.欢迎使用\"微不信\"本软件纯属娱乐，请不要用于欺诈等任何违法行为。\n" +
                          "2.长按可以删除本提醒。\n" +
                          "3.点击头像可修改聊天对象。\n" +
                          "4.点击键盘左侧小头像可以切换聊天角色。" +
                          "赶快使用本神器创建你的聊天记录吧";
        message.showTime = 1;
        messages.add(message);
        adapter = new MsgAdapter(this,messages);
        listView.setAdapter(adapter);

        // Runs after the adapter exists, because the adapter is passed to InputTools along with
        // the title field.
        refreshEditName();
        mEditTextContent.addTextChangedListener(new InputTextWatcher(this));

        //软键盘所需方法
        SoftKeyBoardListener.setListener(this, new KeyBoardChangeListener(this));
    }

    private void refreshEditName() {
        InputTools.setEditName(txtTitle, WxUserManager.mUser,adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEditTextContent.requestFocus();
        if (mToDetailMessage != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // When the more panel is open, the first back press only closes it and restores the header
        // icon; a second press leaves the screen.
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            setHeaderImage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Public and named onEvent so EventBus can deliver Message posts here; the send methods call
     * it directly too. After appending, it scrolls to the last row: with three messages it selects
     * index 2.
     */
    public void onEvent(Message event){
        messages.add(event);
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size()-1);
    }
    public static void start(Context ctx){
        Intent intent = new Intent(ctx,WxChatActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Scrolls to the newest row and, if the more panel is open, closes it and shows the unselected
     * emoticon icon again.
     */
    public void editClick(View view) {
        listView.setSelection(listView.getCount() - 1);
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            ivEmoticonsNormal.setVisibility(View.VISIBLE);
            ivEmoticonsChecked.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_emoticons_normal, R.id.bt_send_photo, R.id.bt_send_red, R.id.bt_send_transfer, R.id.edit_header_iv,R.id.img_back})
    public void onClick(View view) {
        // Cases are matched by view id.
        switch (view.getId()) {
            default:
                break;
            case R.id.bt_send_photo:
                HeadTools.choose(this, 1,100);
                break;
            case R.id.bt_send_transfer:
                sendTransfer();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.bt_send_red:
                sendRedPacket();
                break;
            case R.id.iv_emoticons_normal:
                hideKeyboard();
                // The keyboard is hidden first, and the emoticon panel appears only after 100 ms
                // so the two don't fight for the bottom of the screen.
                handler.postDelayed(new EmoticonShowRunnable(this), 100);
                break;
            case R.id.btn_send:
                sendText();
                // sendText reads the field before it is cleared, so the order of these two lines
                // matters.
                mEditTextContent.setText("");
                break;
            case R.id.edit_header_iv:
                // Flipping the speaker immediately updates the avatar beside the input.
                isSelf = !isSelf;
                setHeaderImage();
                break;
        }
    }

    private void setHeaderImage() {
        // With the keyboard down and the more panel hidden, a fixed icon is shown. Otherwise the
        // avatar of whoever is currently speaking is shown, falling back to a default drawable per
        // side.
        if (!keyboardActive && moreLayout.getVisibility() != View.VISIBLE) {
            editHeaderIv.setImageResource(R.drawable.ischecked);
        } else if (isSelf) {
            HeadTools.setHeader(editHeaderIv, WxUserManager.mMe.logo, R.drawable.headdefault);
        } else {
            HeadTools.setHeader(editHeaderIv, WxUserManager.mUser.logo,R.drawable.userdefault);
        }
    }

    /**
     * Own transfers use type 9 and name the other party; theirs use type 8. Both carry a total of
     * 100.
     */
    private void sendTransfer() {
        Message message = new Message();
        if (isSelf) {
            message.type = 9;
            message.content="给"+ WxUserManager.mUser.name+"转账";
            message.total = 100;
        } else {
            message.total = 100;
            message.type = 8;
            message.content = "给你转账";
        }
        message.isI = isSelf;
        onEvent(message);
    }

    /**
     * The type is 5 for the user's own red packet and 4 for the other party's; the greeting text
     * and the "view red packet" label are the same for both.
     */
    private void sendRedPacket() {
        Message message = new Message();
        if (isSelf) {
            message.type = 5;
        } else {
            message.type = 4;
        }
        message.content = "恭喜发财，大吉大利";
        message.des = "查看红包";
        message.isI = isSelf;
        onEvent(message);
    }

    /**
     * Type 1 is the user's own text and type 0 the other party's, the same type as the opening
     * notice. Empty text is not filtered here.
     */
    private void sendText() {

        Message message = new Message();
        if (isSelf) {
            message.type = 1;
        } else {
            message.type = 0;
        }
        message.content = mEditTextContent.getText().toString();
        message.isI = isSelf;
        onEvent(message);
    }
    /**
     * Type 2 is used when the image is the user's own, and type 3 for the other party's; the
     * content is the image path or URL.
     */
    private void sendImage(String image_url){
        Message message = new Message();
        if (isSelf) {
            message.type = 2;
        } else {
            message.type = 3;
        }
        message.isI = isSelf;
        message.content = image_url;
        onEvent(message);
    }

    private void initEmoticons() {
        emoticons = MApplication.mEmoticons;
        List<View> pageViews = new ArrayList<View>();
        // Ceiling division by 20: 45 emoticons give 45 % 20 = 5, so 2 + 1 = 3 pages; 40 give
        // exactly 2 pages; an empty list gives none.
        int emoticonsPageCount = emoticons.size() % 20 == 0 ? emoticons.size() / 20
                : emoticons.size() / 20 + 1;
        for (int i = 0; i < emoticonsPageCount; i++) {
            pageViews.add(createEmoticonPage(i));
        }
        ExpressionPagerAdapter expressionPagerAdapter = new ExpressionPagerAdapter(pageViews);
        expressionViewpager.setAdapter(expressionPagerAdapter);
        // The indicator draws one dot per pager page and needs the adapter set first.
        indicator.setViewPager(expressionViewpager);
    }

    private View createEmoticonPage(int page) {
        View view = View.inflate(this, R.layout.gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> subList = new ArrayList<>();
        // The last page may be partial: for page 2 of 45 items, 60 > 45, so it takes items 40 to
        // 44. Full pages take exactly twenty.
        if ((page + 1) * 20 > emoticons.size()) {
            subList.addAll(emoticons.subList(page * 20, emoticons.size()));
        } else {
            subList.addAll(emoticons.subList(page * 20, (page + 1) * 20));
        }
        // Every page ends with a delete entry after its icons, so a full page has 21 cells and the
        // 45-item example's last page has 6.
        subList.add("delete_expression");
        ExpressionAdapter expressionAdapter = new ExpressionAdapter(this, 1, subList);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new EmoticonItemClickListener(this,expressionAdapter));
        return view;
    }

    /**
     * 点击更多按钮
     */
    public void more(View view) {
        // A closed panel opens only after the keyboard is hidden and 100 ms have passed. An open
        // panel that shows emoticons switches back to the button grid. An open panel already
        // showing buttons is left unchanged.
        if (moreLayout.getVisibility() == View.GONE) {
            hideKeyboard();
            handler.postDelayed(new MoreShowRunnable(this), 100);
        } else {
            if (emojiIconContainer.getVisibility() == View.VISIBLE) { // 隐藏表情面板，显示底部按钮
                emojiIconContainer.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                ivEmoticonsNormal.setVisibility(View.VISIBLE);
                ivEmoticonsChecked.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. The first entry of the "path" list is used, and an
        // empty or missing path makes the result do nothing.
        if(resultCode == RESULT_OK){
            String headUrl = "";
            List<String> paths = data.getStringArrayListExtra("path");
            String nick = data.getStringExtra("nick");
            if (paths != null && paths.size()>0){
                headUrl = paths.get(0);
            }
            if(!StringUtils.isEmpty(headUrl)){
                switch (requestCode){
                    // 100 sends the picked image as a chat message. 101 changes the user's own
                    // avatar and optional nickname. 102 changes the other party's, and also
                    // refreshes the title name. Every profile change is saved and the list
                    // redrawn; other request codes are ignored.
                    case 100:
                        sendImage(headUrl);
                        break;
                    case 101:
                        WxUserManager.mMe.logo = headUrl;
                        if(StringUtils.isNotEmpty(nick)){
                            WxUserManager.mMe.name = nick;
                        }
                        WxUserManager.save();
                        adapter.notifyDataSetChanged();
                        break;
                    case 102:
                        WxUserManager.mUser.logo = headUrl;
                        if(StringUtils.isNotEmpty(nick)){
                            WxUserManager.mUser.name = nick;
                        }
                        WxUserManager.save();
                        refreshEditName();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }


    /**
     * Created with the activity, so it posts to the main thread, where the delayed panel runnables
     * must touch views.
     */
    private Handler handler = new Handler();

    private void hideKeyboard() {
        // The check is skipped only when the window's soft-input mode equals the hidden state. The
        // input manager is fetched once and reused, and nothing is hidden without a focused view
        // to supply the window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            }

            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
