/*
 * Each tap flips whoTv between two fixed labels.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearItemClickListener implements View.OnClickListener {
    final YearHongbaoFragment fragment;
    final TextView whoTv;

    public YearItemClickListener(YearHongbaoFragment fragment, TextView whoTv) {
        this.fragment = fragment;
        this.whoTv = whoTv;
    }

    @Override
    public void onClick(View v) {
        // Text equal to 普通红包 becomes 拼手气红包; any other text, empty included, becomes 普通红包.
        whoTv.setText("普通红包".equals(whoTv.getText().toString()) ? "拼手气红包" : "普通红包");
    }
}
