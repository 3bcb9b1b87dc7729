package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearItemLongClickListener implements View.OnLongClickListener {
    final YearHongbaoFragment fragment;
    final View item;

    public YearItemLongClickListener(YearHongbaoFragment fragment, View item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The row below may now be the bottom one, so its divider goes.
        fragment.itemsLayout.removeView(item);
        YearHongbaoFragment.callHideLastDivider(fragment);
        return true;
    }
}
