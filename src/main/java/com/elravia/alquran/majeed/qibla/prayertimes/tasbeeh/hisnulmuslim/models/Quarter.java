package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models;

/**
 * A quarter of a hizb (rub), starting at the given sura and aya. Lists also hold part (juz)
 * headers as Quarter rows with empty names, -1 numbers and only the part's start page and number
 * set.
 */
public class Quarter {
    public String soraName;
    public String soraNameEnglish;
    public int soraNumber;
    public int startPageNumber;
    public int ayaNumber;
    public int hezbNumber;
    public String label;
    public int rubNumber;
    public int id;
    public int joza;

    public Quarter(String soraName, String soraNameEnglish, int soraNumber, int startPageNumber, int ayaNumber,
                   int hezbNumber, String label, int rubNumber, int id, int joza) {
        this.soraName = soraName;
        this.soraNameEnglish = soraNameEnglish;
        this.soraNumber = soraNumber;
        this.startPageNumber = startPageNumber;
        this.ayaNumber = ayaNumber;
        this.hezbNumber = hezbNumber;
        this.label = label;
        this.rubNumber = rubNumber;
        this.id = id;
        this.joza = joza;
    }
}
