package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/**
 * A sura of the mushaf. Lists also hold part (juz) headers as Sora rows with empty names, -1
 * numbers and only the part's start page and number set.
 */
public class Sora {
    public String name;
    public String nameEnglish;
    public int soraNumber;
    public int startPageNumber;
    public int jozaNumber;
    public int ayaCount;
    /** Running number of the sura in a list that holds part headers too. */
    public String soraTag;

    public Sora(String name, String nameEnglish, int soraNumber, int startPageNumber, int jozaNumber, int ayaCount) {
        this.name = name;
        this.nameEnglish = nameEnglish;
        this.soraNumber = soraNumber;
        this.startPageNumber = startPageNumber;
        this.jozaNumber = jozaNumber;
        this.ayaCount = ayaCount;
    }
}
