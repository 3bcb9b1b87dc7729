/*
 * Binds the chat screen's views to the fields of a WxChatActivity and routes several of its clicks
 * to that activity's onClick. inject looks up each view by resource id inside the source, casts it
 * to the field's type, and stores it in the target. For views that also take clicks, it attaches
 * the listener to the same view object it just stored. reset clears exactly the fields inject
 * filled, but leaves the listeners attached. The fields must therefore be accessible from this
 * package, which is why none of them are private in the activity.
 */
package com.garnevex.wbx;

import android.view.View;

/**
 * The type bound T lets one injector serve WxChatActivity or any subclass, since it only touches
 * fields and onClick declared there.
 */
public class WxChatActivity$$ViewInjector<T extends com.garnevex.wbx.WxChatActivity> implements butterknife.ButterKnife.Injector<T> {
    /**
     * The single local view is reused for each lookup, so every field assignment and listener must
     * use it before the next findRequiredView overwrites it. With ButterKnife, findRequiredView
     * throws if the id is missing, and the quoted description names the field or method in that
     * error. An absent view therefore fails at inject time instead of leaving a null field.
     */
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_left, "field 'txtLeft'");
        target.txtLeft = finder.castView(view, R.id.txt_left, "field 'txtLeft'");
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txt_title'");
        // One lookup serves both the field and the click handler, so imgBack and its listener
        // refer to the same view instance.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled, so a fast double tap calls onClick once.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              // The view passed on is the clicked view, which onClick switches on by id.
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.txt_right, "field 'txtRight'");
        target.txtRight = finder.castView(view, R.id.txt_right, "field 'txtRight'");
        view = finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        target.btnSetModeKeyboard = finder.castView(view, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        view = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        target.btnPressToSpeak = finder.castView(view, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        view = finder.findRequiredView(source, R.id.et_sendmessage, "field 'mEditTextContent'");
        target.mEditTextContent = finder.castView(view, R.id.et_sendmessage, "field 'mEditTextContent'");
        view = finder.findRequiredView(source, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal' and method 'onClick'");
        target.ivEmoticonsNormal = finder.castView(view, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'");
        target.ivEmoticonsChecked = finder.castView(view, R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'");
        view = finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'");
        target.edittextLayout = finder.castView(view, R.id.edittext_layout, "field 'edittextLayout'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
        // No castView here because btnMore is declared as a plain View, so the looked-up view is
        // stored as is; the same holds for btnSend and emojiIconContainer.
        target.btnMore = view;
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
        target.btnSend = view;
        view = finder.findRequiredView(source, R.id.vPager, "field 'expressionViewpager'");
        target.expressionViewpager = finder.castView(view, R.id.vPager, "field 'expressionViewpager'");
        view = finder.findRequiredView(source, R.id.iv_emoticons, "field 'emojiIconContainer'");
        target.emojiIconContainer = view;
        view = finder.findRequiredView(source, R.id.ll_btn_container, "field 'btnContainer'");
        target.btnContainer = finder.castView(view, R.id.ll_btn_container, "field 'btnContainer'");
        view = finder.findRequiredView(source, R.id.edit_header_iv, "field 'edit_header_iv' and method 'onClick'");
        target.editHeaderIv = finder.castView(view, R.id.edit_header_iv, "field 'edit_header_iv'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.more, "field 'more'");
        target.moreLayout = finder.castView(view, R.id.more, "field 'more'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listView = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        // These three views are bound only to onClick and have no field, so reset has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.bt_send_photo, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.bt_send_red, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.bt_send_transfer, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
    }

    /**
     * Nulls all twenty injected fields so the activity stops holding its views. Click listeners
     * stay on the views, and they still call onClick on the target if those views receive clicks
     * afterwards.
     */
    @Override public void reset(T target) {
        target.txtLeft = null;
        target.txtTitle = null;
        target.imgBack = null;
        target.imgRight = null;
        target.txtRight = null;
        target.btnSetModeKeyboard = null;
        target.btnPressToSpeak = null;
        target.mEditTextContent = null;
        target.ivEmoticonsNormal = null;
        target.ivEmoticonsChecked = null;
        target.edittextLayout = null;
        target.btnMore = null;
        target.btnSend = null;
        target.expressionViewpager = null;
        target.emojiIconContainer = null;
        target.btnContainer = null;
        target.editHeaderIv = null;
        target.moreLayout = null;
        target.listView = null;
        target.indicator = null;
    }
}
