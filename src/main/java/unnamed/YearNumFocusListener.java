/*
 * On every focus change of the count field, gained or lost alike, rewrites countTotalTv as a
 * slash, then the entered count, then 个.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.view.MNumEditText;

public class YearNumFocusListener implements View.OnFocusChangeListener {
    final YearHongbaoFragment fragment;
    final TextView countTotalTv;
    final MNumEditText countEt;

    public YearNumFocusListener(YearHongbaoFragment fragment, TextView countTotalTv, MNumEditText countEt) {
        this.fragment = fragment;
        this.countTotalTv = countTotalTv;
        this.countEt = countEt;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // For example, countEt text 5 gives /5个, and an empty field gives /个.
        countTotalTv.setText("/" + countEt.getText().toString() + "个");
    }
}
