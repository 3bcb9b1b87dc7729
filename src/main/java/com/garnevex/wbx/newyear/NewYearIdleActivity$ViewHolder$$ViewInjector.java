/*
 * Fills one list-row holder from its row view: two divider Views taken as they are, plus a flag
 * image, four text views and a call layout, each cast to its field type. Unlike the activity
 * injectors, the source is the row view passed to the holder's constructor. reset nulls all eight
 * fields.
 */
package com.garnevex.wbx.newyear;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class NewYearIdleActivity$ViewHolder$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearIdleActivity$ViewHolder>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T holder, Object source)
  {
    holder.dividerTop = finder.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    holder.flagIv = finder.castView(finder.findRequiredView(source, R.id.flag_iv, "field 'flagIv'"), R.id.flag_iv, "field 'flagIv'");
    holder.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    holder.numTv = finder.castView(finder.findRequiredView(source, R.id.num_tv, "field 'num_tv'"), R.id.num_tv, "field 'num_tv'");
    holder.desTv = finder.castView(finder.findRequiredView(source, R.id.des_tv, "field 'des_tv'"), R.id.des_tv, "field 'des_tv'");
    holder.callLayout = finder.castView(finder.findRequiredView(source, R.id.call_layout, "field 'callLayout'"), R.id.call_layout, "field 'callLayout'");
    holder.contentTv = finder.castView(finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'"), R.id.contentTv, "field 'contentTv'");
    // dividerBottom is package-private in the holder, which this same-package class can still
    // assign.
    holder.dividerBottom = finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  @Override
  public void reset(T holder)
  {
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
