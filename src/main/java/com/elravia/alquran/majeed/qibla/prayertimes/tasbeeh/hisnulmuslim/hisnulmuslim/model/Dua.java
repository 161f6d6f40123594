/*
 * Holds one dua and never changes: the constructor sets all four fields, and the getters only read
 * them back. number is a display position that DuaDetailsLoader assigns from 1 upward within a
 * group, not a database key.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.model;

/** One dua of a group, as the detail card shows it. */
public class Dua {

    private final int number;
    private final String arabic;
    private final String translation;
    private final String reference;

    public Dua(int number, String arabic, String translation, String reference) {
        this.number = number;
        this.arabic = arabic;
        this.translation = translation;
        this.reference = reference;
    }

    public int getNumber() {
        return number;
    }

    public String getArabic() {
        return arabic;
    }

    public String getTranslation() {
        return translation;
    }

    public String getReference() {
        return reference;
    }
}
