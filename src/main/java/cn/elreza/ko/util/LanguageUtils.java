/*
 * Maps the language of the current resource locale to one of two integer codes, Chinese or
 * English.
 */
package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import java.util.Locale;

/**
 * 语言切换工具类
 */
public class LanguageUtils {

    private static final Logger log = Logger.getLogger(LanguageUtils.class);

    /**
     * 语言常量
     */
    public static final int LANGUAGE_EN = 11;
    /**
     * 语言常量
     */
    public static final int LANGUAGE_CN = 10;

    /**
     * 根据不同语言与国家获取对应的代码
     *
     * @return 对应语言的常量(英文、中文)
     */
    public static final int getLanguageCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only the language part is compared. Every Locale listed has language "zh", so any
        // Chinese locale gives LANGUAGE_CN whatever its country: "zh_HK" gives LANGUAGE_CN, while
        // "ja_JP" gives LANGUAGE_EN.
        boolean isChinese = language.equals(Locale.CHINA.getLanguage())
                || language.equals(Locale.CHINESE.getLanguage())
                || language.equals(Locale.TAIWAN.getLanguage())
                || language.equals(Locale.TRADITIONAL_CHINESE.getLanguage())
                || language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage());
        return isChinese ? LANGUAGE_CN : LANGUAGE_EN;
    }
}
