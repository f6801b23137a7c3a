// Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen (Skeleton, not on Maven Central).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the skeleton layout in the place of the view in its parent while data loads, and puts the
 * view back on hide(). The shimmer settings are kept but not animated.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private View skeletonView;

    /**
     * Only the view and layout resource reach the screen; the shimmer, colour, duration and angle
     * set on the Builder stop here.
     */
    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            parent.addView(actualView, index, actualView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int shimmerColor;
        private int shimmerDuration = 1000;
        private int shimmerAngle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            this.layoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int shimmerColor) {
            this.shimmerColor = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            this.shimmerAngle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
