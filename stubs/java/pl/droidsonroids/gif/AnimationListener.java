/*
 * Stand-in for the GIF library's AnimationListener (the real library decodes in native code built
 * for Android devices only): told each time a GifDrawable has played its frames once.
 */
package pl.droidsonroids.gif;

public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
