/*
 * Holds a single language code, null until setLanguageCode is called; it neither checks nor maps
 * the code.
 */
package in.org.bravonia.android.beans;

/**
 * The language the user picked, by its code ("en", "hi", or "in" for Hindi in India).
 */
public class LanguageData {

    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
