package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of a student account login reply; the callers pass it on without reading fields.
 */
public class StudentLoginEntity {
}
