/*
 * Stand-in for the GIF library's GifImageView (the real library decodes in native code built for
 * Android devices only): an ImageView whose android:src GIF is played through a GifDrawable.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            try {
                setImageDrawable(new GifDrawable(getResources(), src));
            } catch (IOException e) {
                // Not a GIF: the picture stays as ImageView decoded it.
            }
        }
    }
}
