/*
 * Self-typed contract for animation data: queue key, merge key, merging and display duration.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

public interface AnimInfo<T extends AnimInfo<T>> {
    /**
     * queue id: 用于区分动画所属队列的key
     */
    int queueId();

    /**
     * 相同的动画是否合并
     */
    int mergeId();

    /**
     * Takes another instance of the same concrete type, as the self-referencing bound requires.
     */
    void merge(T data);

    /**
     * 这个动画保留的时间
     */
    int animTimeInMill();
}
