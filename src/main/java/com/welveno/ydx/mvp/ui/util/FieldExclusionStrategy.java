/*
 * Gson exclusion rule that skips any field whose simple name is in the given array, whatever class
 * declares it; no class is ever skipped as a whole.
 */
package com.welveno.ydx.mvp.ui.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.util.Arrays;
import java.util.List;

/**
 * Gson leaves out the fields with these names.
 */
public class FieldExclusionStrategy implements ExclusionStrategy {

    private final List<String> fields;

    public FieldExclusionStrategy(String[] fields) {
        // Arrays.asList wraps the caller's array, so later changes to that array change which
        // fields are skipped.
        this.fields = Arrays.asList(fields);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return fields.contains(f.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
