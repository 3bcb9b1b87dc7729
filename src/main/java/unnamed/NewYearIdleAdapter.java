/*
 * Adapter that renders CallMessage entries through the activity's ViewHolder, which is created
 * with each inflated row and stored in its tag. The isMessage flag switches a row between a
 * message form (icon, content text and 滑动来回复) and a call form (the call layout and 滑动来呼叫). Only
 * the first row shows the top divider at full opacity; every other row is drawn at half alpha.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnevex.wbx.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;
import com.garnevex.wbx.newyear.NewYearIdleActivity;
import com.garnevex.wbx.newyear.NewYearIdleActivity$ViewHolder;

import java.util.List;

public class NewYearIdleAdapter extends BaseAdapterEx<CallMessage> {

    final NewYearIdleActivity activity;

    public NewYearIdleAdapter(NewYearIdleActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // the list supplies default ones.
            convertView = mInflater.inflate(R.layout.new_year_idle_item, null);
            NewYearIdleActivity$ViewHolder vh = new NewYearIdleActivity$ViewHolder(convertView);
            convertView.setTag(vh);
        }
        NewYearIdleActivity$ViewHolder vh = (NewYearIdleActivity$ViewHolder) convertView.getTag();
        CallMessage message = mList.get(position);
        vh.flagIv.setImageResource(message.isMessage ? R.drawable.icon_24 : R.drawable.icon_152);
        vh.callLayout.setVisibility(message.isMessage ? View.GONE : View.VISIBLE);
        vh.contentTv.setVisibility(message.isMessage ? View.VISIBLE : View.GONE);
        vh.desTv.setText(message.isMessage ? "滑动来回复" : "滑动来呼叫");
        vh.nameTv.setText(message.name);
        // A count of 0 or 1 hides the counter; a count of 3 shows as (3).
        if (message.count <= 1) {
            vh.numTv.setVisibility(View.GONE);
        } else {
            vh.numTv.setVisibility(View.VISIBLE);
            vh.numTv.setText("(" + message.count + ")");
        }
        vh.contentTv.setText(message.content);
        vh.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Alpha is set on every bind because a recycled row still carries the value from its
        // previous position.
        convertView.setAlpha(position == 0 ? 1.0f : 0.5f);
        return convertView;
    }

}
