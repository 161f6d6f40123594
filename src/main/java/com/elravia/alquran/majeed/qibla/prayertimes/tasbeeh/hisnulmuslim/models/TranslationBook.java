package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/**
 * A book of the translations table. type 0 is a tafseer fetched as a zip, type 1 a translation
 * that comes in a language pack.
 */
public class TranslationBook {
    public int bookID;
    public String bookName;
    public String info;
    public int type;
    public boolean isDownloaded;
    public boolean downloading;

    public TranslationBook(int bookID, String bookName, String info, int type) {
        this.bookID = bookID;
        this.bookName = bookName;
        this.info = info;
        this.type = type;
    }
}
