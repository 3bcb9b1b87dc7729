/*
 * Binds the views of WxCircleActivity's layout to its fields and hooks three views' clicks to its
 * onClick. reset clears the same fields again. inject looks up each id in source with
 * findRequiredView, casts the view to the field's type with castView, and assigns it. The
 * description string passed along names the field or method in the error raised when the layout
 * lacks that view. reset nulls all thirteen bound fields, so the activity holds no view references
 * after unbinding.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class WxCircleActivity$$ViewInjector<T extends com.garnevex.wbx.WxCircleActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerIv, "field 'headerIv'");
    target.headerImage = finder.castView(view, R.id.headerIv, "field 'headerIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameText = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentText = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.imgGrid, "field 'imgGrid'");
    target.imageGrid = finder.castView(view, R.id.imgGrid, "field 'imgGrid'");
    // moreTv is both stored in moreImage and given a click listener, so one lookup serves both
    // uses and the description names both.
    view = finder.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onClick'");
    target.moreImage = finder.castView(view, R.id.moreTv, "field 'moreTv'");
    // DebouncingOnClickListener forwards to doClick but ignores a repeat click that arrives before
    // the previous one has been handled. All three listeners here call the same target.onClick,
    // which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.titleText = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.timeText = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.moreLayout, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.moreLayout, "field 'moreLayout'");
    view = finder.findRequiredView(source, R.id.agreeLayout, "field 'agreeLayout'");
    target.agreeLayout = finder.castView(view, R.id.agreeLayout, "field 'agreeLayout'");
    view = finder.findRequiredView(source, R.id.space_layout, "field 'space_layout'");
    // spaceLayout is declared as a plain View, so the looked-up view is assigned without a cast.
    target.spaceLayout = view;
    view = finder.findRequiredView(source, R.id.agree_container_layout, "field 'agree_container_layout'");
    target.agreeContainer = finder.castView(view, R.id.agree_container_layout, "field 'agree_container_layout'");
    view = finder.findRequiredView(source, R.id.commentContainerLayout, "field 'commentContainerLayout'");
    target.commentContainer = finder.castView(view, R.id.commentContainerLayout, "field 'commentContainerLayout'");
    view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
    // agreeTv and commentTv only get click listeners. The activity keeps no field for them, so
    // reset has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.agreeTv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commentTv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only field references are dropped here; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.headerImage = null;
    target.nameText = null;
    target.contentText = null;
    target.imageGrid = null;
    target.moreImage = null;
    target.titleText = null;
    target.timeText = null;
    target.moreLayout = null;
    target.agreeLayout = null;
    target.spaceLayout = null;
    target.agreeContainer = null;
    target.commentContainer = null;
    target.commentLayout = null;
  }
}
