// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton, not on Maven Central).
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
