/*
 * Eager singleton holding one pinyin4j output format; getSelling walks the input one char at a
 * time and appends either that char's first pinyin reading or the char itself.
 */
package net.jaltemex.studioproject.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into lowercase pinyin without tones ("张三" gives "zhangsan"), for the A-Z
 * index and the search of names. Other characters are kept as they are.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // pinyin4j returns null for chars that are not Chinese, such as letters, digits
                // and spaces.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format is fixed in the constructor, so this signals a broken setup, not bad
                // input.
                throw new IllegalStateException(e);
            }
            // A char with several readings keeps only the first one listed, so such a name may
            // index under a different letter.
            buffer.append(pinyin == null || pinyin.length == 0 ? String.valueOf(c) : pinyin[0]);
        }
        return buffer.toString();
    }
}
