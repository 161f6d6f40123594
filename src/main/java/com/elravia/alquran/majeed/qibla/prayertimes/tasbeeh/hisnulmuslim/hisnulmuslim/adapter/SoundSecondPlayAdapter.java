package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter;

import android.content.Context;

/** The same pages for the names of the Prophet; its Item is SoundPlayAdapter.Item. */
public class SoundSecondPlayAdapter extends SoundPlayAdapter {

    public SoundSecondPlayAdapter(Context context, Item[] items, boolean isDialog) {
        super(context, items, isDialog);
    }
}
