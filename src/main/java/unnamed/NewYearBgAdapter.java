/*
 * Adapter that shows a list of drawable resource ids as card images whose height is set by a fixed
 * ratio. Each view is configured once when it is created; recycled views only get their image
 * reset for the new position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;
import com.garnevex.wbx.newyear.NewYearBgActivity;
import com.garnevex.widget.DynamicHeightImageView;

import java.util.List;

public class NewYearBgAdapter extends BaseAdapterEx<Integer> {

    final NewYearBgActivity activity;

    public NewYearBgAdapter(NewYearBgActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            DynamicHeightImageView imageView=new DynamicHeightImageView(mContext);
            convertView=imageView;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // Size, ratio, background and scale type are set only on creation, and recycled views
            // keep them.
            imageView.setHeightRatio(1.77f);
            imageView.setBackgroundResource(R.drawable.shape_card_background);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        DynamicHeightImageView imageView=(DynamicHeightImageView)convertView;
        // The Integer from mList is unboxed to a resource id, so a null entry would throw here.
        imageView.setImageResource(mList.get(position));
        return imageView;
    }

}
