/*
 * Adapter for an image grid that reads all its data from the owning QYFeedListImageGridView: the
 * cell count, the URL for each cell and a show/hide flag for each cell. Cells are
 * GridItemImageViews tagged with their URL, so a recycled view that already shows the same URL is
 * returned as it is. A single picture is drawn at a fixed square size with fixed proportion, while
 * several pictures fill their cells as squares.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.view.GridItemImageView;
import com.garnevex.wbx.view.GridItemImageView$ImageType;
import com.garnevex.wbx.view.QYFeedListImageGridView;

public class FeedImageGridAdapter extends BaseAdapter {
    final QYFeedListImageGridView gridView;

    public FeedImageGridAdapter(QYFeedListImageGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        // mModifiedUrls and mBShowOrHideCell must each hold at least this many entries, because
        // getView indexes both by position.
        return gridView.mModifiedPicSize;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        final boolean isSinglePicture = (gridView.mModifiedPicSize == 1);
        String cellUrl = gridView.mModifiedUrls[pos];

        // An equal tag means the image, size and type were already bound for this URL, so the view
        // is returned without redoing that work.
        if (convertView != null) {
            Object oldUrl = convertView.getTag();
            if ((oldUrl != null)
                    && (oldUrl == cellUrl || oldUrl.equals(cellUrl))) {
                return convertView;
            }
        } else {
            GridItemImageView newView = new GridItemImageView(gridView.getContext());
            newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView = newView;
        }
        convertView.setTag(cellUrl);
        GridItemImageView icv = (GridItemImageView) convertView;
        if (isSinglePicture) {
            // getDimension returns pixels as a float; the cast truncates that value, and the same
            // number is used for both width and height.
            int sz = (int) gridView.getContext().getResources().getDimension(R.dimen.x260);
            icv.setLayoutParams(gridView.getDFTLayoutParams(sz, sz));
            icv.setImageType(GridItemImageView$ImageType.TypeFixProportion);
        } else {
            icv.setLayoutParams(gridView.getDFTLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            icv.setImageType(GridItemImageView$ImageType.TypeSquare);
        }

        // This marker value marks an add cell, which shows a local icon instead of loading a URL.
        if ("加号".equals(cellUrl)) {
            icv.setImageResource(R.drawable.icon_addto);
        } else {
            HeadTools.setImg(icv, cellUrl);
        }

        // Hidden cells still count toward getCount but are set to GONE.
        if (gridView.mBShowOrHideCell[pos]) {
            convertView.setVisibility(View.VISIBLE);
        } else {
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
