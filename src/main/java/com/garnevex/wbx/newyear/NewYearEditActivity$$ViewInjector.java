/*
 * Binds the edit form's save text, its three label and edit pairs and the bottom divider into
 * NewYearEditActivity, then nulls all eight on reset. Each lookup fails at once if its id is
 * missing from the layout or has the wrong type.
 */
package com.garnevex.wbx.newyear;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class NewYearEditActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearEditActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    // The save button is the layout's rightTv, which onCreate makes visible.
    activity.saveText = finder.castView(finder.findRequiredView(source, R.id.rightTv, "field 'saveText'"), R.id.rightTv, "field 'saveText'");
    activity.typeLabel = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    activity.typeEdit = finder.castView(finder.findRequiredView(source, R.id.ed1, "field 'ed1'"), R.id.ed1, "field 'ed1'");
    activity.contentLabel = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    activity.contentEdit = finder.castView(finder.findRequiredView(source, R.id.ed2, "field 'ed2'"), R.id.ed2, "field 'ed2'");
    activity.actorLabel = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    activity.actorEdit = finder.castView(finder.findRequiredView(source, R.id.ed3, "field 'ed3'"), R.id.ed3, "field 'ed3'");
    // divider3 is kept as a plain View, so it is assigned without a cast.
    activity.dividerBottom = finder.findRequiredView(source, R.id.divider3, "field 'divider3'");
  }

  @Override
  public void reset(T activity)
  {
    activity.saveText = null;
    activity.typeLabel = null;
    activity.typeEdit = null;
    activity.contentLabel = null;
    activity.contentEdit = null;
    activity.actorLabel = null;
    activity.actorEdit = null;
    activity.dividerBottom = null;
  }
}
