package com.welveno.ydx.mvp.ui.entity;

/**
 * One page of mall items of a type (/artCity/listByTypeId): the same list and item shape as the
 * travel list, so MalCourseInfoBean.ListBean is TravelBean.ListBean.
 */
public class MalCourseInfoBean extends TravelBean {
}
