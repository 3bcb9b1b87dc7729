/*
 * Measures a grid cell by its image type: TypeSquare takes the offered width as the height too,
 * while the default TypeFixProportion leaves measuring to ImageView.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * One cell of the picture grid, sized by its image type.
 */
public class GridItemImageView extends ImageView {

    private GridItemImageView$ImageType mImageType = GridItemImageView$ImageType.TypeFixProportion;

    public GridItemImageView(Context context) {
        super(context);
    }

    public void setImageType(GridItemImageView$ImageType imageType) {
        // requestLayout makes a change of type take effect on the next measure pass.
        mImageType = imageType;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mImageType == GridItemImageView$ImageType.TypeSquare) {
            // Example: a width spec of 320 gives a 320 by 320 cell, whatever height was asked for.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
