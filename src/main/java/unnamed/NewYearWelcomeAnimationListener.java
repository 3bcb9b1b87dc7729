/*
 * When the first welcome GIF finishes a loop, loads the second welcome GIF resource into the
 * activity's gifView and attaches a NewYearGifAnimationListener built from this listener.
 */
package unnamed;

import com.garnevex.wbx.R;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class NewYearWelcomeAnimationListener implements AnimationListener {
    final NewYearWelcomeActivity activity;

    public NewYearWelcomeAnimationListener(NewYearWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        try {
            // Creating a GifDrawable can throw an IOException for a bad resource; any failure is
            // only printed, and the previous GIF stays in place.
            GifDrawable gifFromResource = new GifDrawable(activity.getResources(), R.drawable.new_year_welcome2);
            activity.gifView.setImageDrawable(gifFromResource);
            gifFromResource.addAnimationListener(new NewYearGifAnimationListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
