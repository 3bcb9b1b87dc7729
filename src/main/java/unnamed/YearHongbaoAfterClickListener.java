/*
 * Forwards a tap to YearHongbaoFragment's static callAddHongbaoItem helper, passing along the
 * fragment this listener holds.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearHongbaoAfterClickListener implements View.OnClickListener {
    final YearHongbaoFragment fragment;

    public YearHongbaoAfterClickListener(YearHongbaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        YearHongbaoFragment.callAddHongbaoItem(fragment);
    }
}
