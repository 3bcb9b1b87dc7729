/*
 * Adapter that shows one cell per user of a HeaderGridView, each with the user's logo as a square
 * image and the user's nick below it. The count comes from the view's pic_sz and the data from its
 * mUsers list, so pic_sz must not exceed the list size. Cells are tagged with the logo URL, and a
 * recycled cell already tagged with an equal URL is returned without rebinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.view.HeaderGridView;
import com.garnevex.widget.DynamicImageView;
import com.garnevex.widget.DynamicImageView$ImageType;

public class HeaderGridAdapter extends BaseAdapter {
    final HeaderGridView gridView;

    public HeaderGridAdapter(HeaderGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return gridView.pic_sz;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        String headerImgUrl = gridView.mUsers.get(pos).logo;
        if (convertView != null) {
            Object oldUrl = convertView.getTag();
            if ((oldUrl != null)
                    && (oldUrl == headerImgUrl || oldUrl.equals(headerImgUrl))) {
                return convertView;
            }
        } else {
            // With attachToRoot false, the item gets the parent's layout params without being
            // added to it; the grid adds it.
            convertView = LayoutInflater.from(gridView.getContext())
                    .inflate(R.layout.custom_header_item, parent, false);
            DynamicImageView headerImage = (DynamicImageView) convertView
                    .findViewById(R.id.header_img);
            headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The tag is set before binding, so the next getView with an equal URL skips all binding,
        // including the nick text.
        convertView.setTag(headerImgUrl);
        DynamicImageView headerImage = (DynamicImageView) convertView
                .findViewById(R.id.header_img);
        headerImage.setImageType(DynamicImageView$ImageType.TypeSquare);
        TextView tv = (TextView) convertView.findViewById(R.id.header_tv);
        tv.setText(gridView.mUsers.get(pos).nick);
        HeadTools.setHeader(headerImage, headerImgUrl, 0);
        return convertView;

    }

}
