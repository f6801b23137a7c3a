/*
 * Gives one shared instance whose synchronized toPinyin makes a new converter for each call and
 * strips every digit from its output.
 */
package com.welveno.ydx.mvp.ui.util;

/**
 * 城市搜索用的全拼 (不带声调), 由 PinyinConverter 转换
 */
public class PinyinHelper {
    private static final PinyinHelper INSTANCE = new PinyinHelper();

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    public synchronized String toPinyin(String text) {
        return new PinyinConverter().stringToPinyin(text).replaceAll("[0-9]", "");
    }
}
