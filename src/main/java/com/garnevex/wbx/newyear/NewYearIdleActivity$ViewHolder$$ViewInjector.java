package com.garnevex.wbx.newyear;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class NewYearIdleActivity$ViewHolder$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearIdleActivity$ViewHolder>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T holder, Object source)
  {
    // The source is the row view, so ids are looked up only within that row. nameTv shares its id
    // with the call screen's name field.
    holder.dividerTop = finder.findRequiredView(source, 2131492999, "field 'dividerTop'");
    holder.flagIv = ((ImageView)finder.castView(finder.findRequiredView(source, 2131493000, "field 'flagIv'"), 2131493000, "field 'flagIv'"));
    holder.nameTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492891, "field 'nameTv'"), 2131492891, "field 'nameTv'"));
    holder.numTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131493002, "field 'num_tv'"), 2131493002, "field 'num_tv'"));
    holder.desTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131493003, "field 'des_tv'"), 2131493003, "field 'des_tv'"));
    holder.callLayout = ((LinearLayout)finder.castView(finder.findRequiredView(source, 2131493001, "field 'callLayout'"), 2131493001, "field 'callLayout'"));
    holder.contentTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492942, "field 'contentTv'"), 2131492942, "field 'contentTv'"));
    // dividerBottom is package-private on the holder, so this injector must stay in the same
    // package.
    holder.dividerBottom = finder.findRequiredView(source, 2131493004, "field 'dividerBottom'");
  }

  @Override
  public void reset(T holder)
  {
    // reset nulls all eight holder fields, so keep it matched with inject when views change.
    holder.dividerTop = null;
    holder.flagIv = null;
    holder.nameTv = null;
    holder.numTv = null;
    holder.desTv = null;
    holder.callLayout = null;
    holder.contentTv = null;
    holder.dividerBottom = null;
  }
}
