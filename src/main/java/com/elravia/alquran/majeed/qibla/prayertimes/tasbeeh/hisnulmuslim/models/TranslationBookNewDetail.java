package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/**
 * A row of the translations screen: a translation, and whether a header with its language
 * (bookName) goes above it.
 */
public class TranslationBookNewDetail {
    public int bookID;
    public String bookName;
    public String info;
    public String assetpath;
    public boolean isDownloaded;
    public boolean languageheader;

    public TranslationBookNewDetail(int bookID, String bookName, String info, String assetpath, boolean isDownloaded, boolean languageheader) {
        this.bookID = bookID;
        this.bookName = bookName;
        this.info = info;
        this.assetpath = assetpath;
        this.isDownloaded = isDownloaded;
        this.languageheader = languageheader;
    }
}
