package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities;

public class ConstantsStaticJava {
    /** The premium flag as last read from PrefHelperJava. */
    public static boolean ispremiumplan = false;
}
