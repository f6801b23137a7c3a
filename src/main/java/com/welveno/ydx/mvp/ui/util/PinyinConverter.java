/*
 * Converts Chinese characters to Hanyu Pinyin with tone numbers, one character at a time, and
 * passes other characters through unchanged.
 */
package com.welveno.ydx.mvp.ui.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {
	private  HanyuPinyinOutputFormat pinyinFormat = null;
	private  String[] pinyinResult;

	public PinyinConverter() {
		pinyinFormat=new HanyuPinyinOutputFormat();
		pinyinFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITH_TONE_NUMBER);
		pinyinResult=null;
	}

	public String charToPinyin(char chineseChar) {
		try {
			pinyinResult = PinyinHelper.toHanyuPinyinStringArray(chineseChar, pinyinFormat);
		} catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
			badHanyuPinyinOutputFormatCombination.printStackTrace();
		}

		// A null result from pinyin4j means the character has no reading. For several readings
		// only the first array entry is returned, and the array field is overwritten by each call.
		if (pinyinResult == null) // 非汉字字符
			return null;
		else
			return pinyinResult[0];
	}

	public String stringToPinyin(String chineseStr) {
		StringBuffer buffer = new StringBuffer();
		// An empty string gives an empty result; a null one throws NullPointerException.
		for (int i = 0; i < chineseStr.length(); i++) {
			String pinyin = charToPinyin(chineseStr.charAt(i));
			if (pinyin == null) // 非汉字字符
				buffer.append(chineseStr.charAt(i));
			else
				buffer.append(pinyin);
		}
		return buffer.toString();
	}

}
