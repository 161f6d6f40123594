package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/** A reader from the readers table. audioType 0 is a recitation of the Arabic text. */
public class Reader {
    public int readerID;
    public String readerName;
    public String readerNameEnglish;
    public String downloadUrl;
    public int audioType;

    public Reader(int readerID, String readerName, String readerNameEnglish, String downloadUrl, int audioType) {
        this.readerID = readerID;
        this.readerName = readerName;
        this.readerNameEnglish = readerNameEnglish;
        this.downloadUrl = downloadUrl;
        this.audioType = audioType;
    }
}
