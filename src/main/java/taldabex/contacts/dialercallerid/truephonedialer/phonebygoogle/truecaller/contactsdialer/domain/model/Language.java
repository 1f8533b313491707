/*
 * Enumerates the languages the app offers. Each constant fixes a flag drawable, a display-name
 * string resource and a short language code through its constructor. The values never change after
 * creation and are read back only through the getters.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model;

import androidx.annotation.Keep;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

@Keep
public enum Language {
    English(R.drawable.flag_en, R.string.english, "en"),
    Arabic(R.drawable.flag_ar, R.string.arabic, "ar"),
    French(R.drawable.flag_fr, R.string.french, "fr"),
    Hindi(R.drawable.flag_hi, R.string.hindi, "hi"),
    Japanese(R.drawable.flag_ja, R.string.japanese, "ja"),
    Korean(R.drawable.flag_ko, R.string.korean, "ko"),
    Portuguese(R.drawable.flag_pt, R.string.portuguese, "pt"),
    Russian(R.drawable.flag_ru, R.string.russian, "ru"),
    Spanish(R.drawable.flag_es, R.string.spanish, "es"),
    German(R.drawable.flag_de, R.string.german, "de"),
    Chinese(R.drawable.flag_zh, R.string.chinese, "zh"),
    Italian(R.drawable.flag_it, R.string.italian, "it"),
    Thailand(R.drawable.flag_th, R.string.thailand, "th"),
    Vietnamese(R.drawable.flag_vi, R.string.vietnamese, "vi");

    private final int flag;
    private final int display;
    /**
     * The short code itself, such as "en" for English.
     */
    private final String language;

    Language(int flag, int display, String language) {
        this.flag = flag;
        this.display = display;
        this.language = language;
    }


    public final int getDisplay() {
        return display;
    }

    public final int getFlag() {
        return flag;
    }
    public final String getLanguage() {
        return language;
    }

    /** The language code under the name the language screen reads. */
    public final String getCode() {
        // Returns the same field as getLanguage, so English yields "en" from both.
        return language;
    }
}
