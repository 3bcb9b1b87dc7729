/*
 * Measures as a square from the offered width when the type is TypeSquare; with no type set, which
 * is null at the start, it measures as an ImageView.
 */
package com.garnevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView sized by its image type: TypeSquare makes it as tall as it is wide.
 */
public class DynamicImageView extends ImageView {

    private DynamicImageView$ImageType mImageType;

    public DynamicImageView(Context context) {
        super(context);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageType(DynamicImageView$ImageType imageType) {
        mImageType = imageType;
        // requestLayout applies the new type on the next measure; setting null returns to
        // ImageView sizing.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mImageType == DynamicImageView$ImageType.TypeSquare) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: an offered width of 150 gives 150 by 150, whatever height the parent asked
            // for.
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
