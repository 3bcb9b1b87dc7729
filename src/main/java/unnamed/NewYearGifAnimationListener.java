package unnamed;

import com.garnevex.wbx.newyear.NewYearMainActivity;

import pl.droidsonroids.gif.AnimationListener;

public class NewYearGifAnimationListener implements AnimationListener {
    final NewYearWelcomeAnimationListener listener;

    public NewYearGifAnimationListener(NewYearWelcomeAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // The second GIF has played: the welcome gives way to the New Year menu.
        NewYearMainActivity.start(listener.activity);
        listener.activity.finish();
    }
}
