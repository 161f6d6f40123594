/*
 * Holds one reciter in public fields that the constructor sets. @DrawableRes lets lint check that
 * each caller passes a drawable resource id as reciterimage.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

import androidx.annotation.DrawableRes;

/** A reciter as RecitersActivity lists it, with the reciter's picture. */
public class ReaderNew {
    public int readerID;
    public String readerName;
    public String readerNameEnglish;
    @DrawableRes
    public int reciterimage;

    public ReaderNew(int readerID, String readerName, String readerNameEnglish, @DrawableRes int reciterimage) {
        this.readerID = readerID;
        this.readerName = readerName;
        this.readerNameEnglish = readerNameEnglish;
        this.reciterimage = reciterimage;
    }
}
