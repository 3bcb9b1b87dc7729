/*
 * Binds MainActivity's views for ButterKnife. inject finds five required views in the source,
 * stores the panel in target.pannelLayout, and gives each view its own click listener built from
 * this injector and the target. reset clears only the stored panel. The description strings name
 * the field and method that a missing view was meant for.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import unnamed.MainChatClickListener;
import unnamed.MainCircleClickListener;
import unnamed.MainHongbaoClickListener;
import unnamed.MainPannelClickListener;
import unnamed.MainTransferClickListener;

public class MainActivity$$ViewInjector<T extends MainActivity> implements Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pannel_layout, "field 'pannel_layout' and method 'onClick'");
        // The panel is the only view kept on the target; the four buttons only get listeners.
        target.pannelLayout = view;
        view.setOnClickListener(
                new MainPannelClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_pages_btn, "method 'onClick'")).setOnClickListener(
                new MainChatClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.writingblueprints_btn, "method 'onClick'")).setOnClickListener(
                new MainCircleClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.red_packet_btn, "method 'onClick'")).setOnClickListener(
                new MainHongbaoClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.transfer_btn, "method 'onClick'")).setOnClickListener(
                new MainTransferClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Drops the panel reference; listeners already set on the views stay attached.
        target.pannelLayout = null;
    }
}
