// Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable; the real one loads native code).
package pl.droidsonroids.gif;

public interface AnimationListener {

    /** Called after each loop of the animation; loopNumber counts from 0. */
    void onAnimationCompleted(int loopNumber);
}
