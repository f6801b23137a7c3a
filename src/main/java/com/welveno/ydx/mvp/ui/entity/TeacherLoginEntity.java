package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of a teacher login reply; the callers pass it on without reading fields.
 */
public class TeacherLoginEntity {
}
