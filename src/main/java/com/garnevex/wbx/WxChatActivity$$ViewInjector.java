package com.garnevex.wbx;

import android.view.View;

/**
 * ButterKnife.inject in onCreate uses this to assign every injected field of WxChatActivity. It
 * also wires click targets to its onClick, which switches on the view id.
 */
public class WxChatActivity$$ViewInjector<T extends com.garnevex.wbx.WxChatActivity> implements butterknife.ButterKnife.Injector<T> {
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks the id,
        // so a layout change must keep every id here.
        view = finder.findRequiredView(source, 2131492915, "field 'txtLeft'");
        target.txtLeft = finder.castView(view, 2131492915, "field 'txtLeft'");
        view = finder.findRequiredView(source, 2131492917, "field 'txt_title'");
        target.txtTitle = finder.castView(view, 2131492917, "field 'txt_title'");
        view = finder.findRequiredView(source, 2131492916, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, 2131492916, "field 'imgBack'");
        // Debouncing drops repeated clicks that come too close together. Each bound view routes to
        // the same onClick.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, 2131492919, "field 'imgRight'");
        target.imgRight = finder.castView(view, 2131492919, "field 'imgRight'");
        view = finder.findRequiredView(source, 2131492920, "field 'txtRight'");
        target.txtRight = finder.castView(view, 2131492920, "field 'txtRight'");
        view = finder.findRequiredView(source, 2131492929, "field 'btnSetModeKeyboard'");
        target.btnSetModeKeyboard = finder.castView(view, 2131492929, "field 'btnSetModeKeyboard'");
        view = finder.findRequiredView(source, 2131492930, "field 'btnPressToSpeak'");
        target.btnPressToSpeak = finder.castView(view, 2131492930, "field 'btnPressToSpeak'");
        view = finder.findRequiredView(source, 2131492932, "field 'mEditTextContent'");
        target.mEditTextContent = finder.castView(view, 2131492932, "field 'mEditTextContent'");
        view = finder.findRequiredView(source, 2131492933, "field 'iv_emoticons_normal' and method 'onClick'");
        target.ivEmoticonsNormal = finder.castView(view, 2131492933, "field 'iv_emoticons_normal'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, 2131492934, "field 'iv_emoticons_checked'");
        target.ivEmoticonsChecked = finder.castView(view, 2131492934, "field 'iv_emoticons_checked'");
        view = finder.findRequiredView(source, 2131492931, "field 'edittextLayout'");
        target.edittextLayout = finder.castView(view, 2131492931, "field 'edittextLayout'");
        view = finder.findRequiredView(source, 2131492935, "field 'btnMore'");
        // These fields are typed as View, so no cast is needed.
        target.btnMore = view;
        view = finder.findRequiredView(source, 2131492936, "field 'btnSend'");
        target.btnSend = view;
        view = finder.findRequiredView(source, 2131492939, "field 'expressionViewpager'");
        target.expressionViewpager = finder.castView(view, 2131492939, "field 'expressionViewpager'");
        view = finder.findRequiredView(source, 2131492938, "field 'emojiIconContainer'");
        target.emojiIconContainer = view;
        view = finder.findRequiredView(source, 2131492941, "field 'btnContainer'");
        target.btnContainer = finder.castView(view, 2131492941, "field 'btnContainer'");
        view = finder.findRequiredView(source, 2131492928, "field 'edit_header_iv' and method 'onClick'");
        target.editHeaderIv = finder.castView(view, 2131492928, "field 'edit_header_iv'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, 2131492937, "field 'more'");
        target.moreLayout = finder.castView(view, 2131492937, "field 'more'");
        view = finder.findRequiredView(source, 2131492922, "field 'listview'");
        target.listView = finder.castView(view, 2131492922, "field 'listview'");
        view = finder.findRequiredView(source, 2131492940, "field 'indicator'");
        target.indicator = finder.castView(view, 2131492940, "field 'indicator'");
        // These ids have no field. They are bound only for the click handler, and the @OnClick
        // list decides which ids reach onClick.
        view = finder.findRequiredView(source, 2131493008, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, 2131493009, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, 2131493010, "method 'onClick'");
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
     * Clears every injected field so the activity no longer holds its views. A field added above
     * must also be nulled here.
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
