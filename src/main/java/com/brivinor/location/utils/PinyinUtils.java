package com.brivinor.location.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin initials of names, for grouping contacts by letter.
 */
public class PinyinUtils {
    private static final PinyinUtils INSTANCE = new PinyinUtils();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinUtils() {
        // Lower case without tones, so the initial of 张 is 'z'.
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The first pinyin letter of each Chinese character, other characters as they are:
     * "张三" gives "zs", "Tom" gives "Tom".
     */
    public String getAllFirstLetter(String name) {
        StringBuilder letters = new StringBuilder();
        // Null gives "".
        if (name == null) {
            return "";
        }
        for (char c : name.toCharArray()) {
            String[] pinyin = null;
            try {
                // A non-Chinese character yields no readings; it is then appended as it is.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // A character with several readings uses its first.
            letters.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return letters.toString();
    }

    /**
     * The group letter: the first letter in upper case, or "#" when it is not A to Z.
     */
    public String getFirstLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        // e.g. "zs" gives "Z", and "3abc" or "éa" gives "#".
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
