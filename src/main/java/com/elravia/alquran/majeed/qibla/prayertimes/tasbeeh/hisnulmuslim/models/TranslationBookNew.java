/*
 * Holds one translation, and every field is final. All values come in through the constructor and
 * are read only through getters, so a change in download state needs a new instance. isDownloaded
 * and downloading are separate flags, set independently by whoever builds the object.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/** A translation in a language pack; assetpath names the pack. */
public class TranslationBookNew {
    private final int bookID;
    private final String bookName;
    private final String info;
    private final String assetpath;
    private final boolean isDownloaded;
    private final boolean downloading;

    public TranslationBookNew(int bookID, String bookName, String info, String assetpath, boolean isDownloaded, boolean downloading) {
        this.bookID = bookID;
        this.bookName = bookName;
        this.info = info;
        this.assetpath = assetpath;
        this.isDownloaded = isDownloaded;
        this.downloading = downloading;
    }

    public int getBookID() {
        return bookID;
    }

    public String getBookName() {
        return bookName;
    }

    public String getInfo() {
        return info;
    }

    public String getAssetpath() {
        return assetpath;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
