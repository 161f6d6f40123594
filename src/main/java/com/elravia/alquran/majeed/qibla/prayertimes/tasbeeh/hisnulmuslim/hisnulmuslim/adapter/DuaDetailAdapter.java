/*
 * ListView adapter that shows a list of Dua objects as cards, one per position, and reuses
 * recycled rows by binding onto them. setData swaps in a new list and tells the view to redraw,
 * and a null list shows no rows.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DuaDetailItemCardBinding;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.model.Dua;

import java.util.List;

/** The duas of one group as cards: number, Arabic, translation and reference. */
public class DuaDetailAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<Dua> duas;

    public DuaDetailAdapter(Context context, List<Dua> duas, String duaTitle) {
        this.inflater = LayoutInflater.from(context);
        this.duas = duas;
    }

    public void setData(List<Dua> duas) {
        this.duas = duas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never asked for a position in it.
        return duas == null ? 0 : duas.size();
    }

    @Override
    public Dua getItem(int position) {
        return duas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DuaDetailItemCardBinding binding = convertView == null
                ? DuaDetailItemCardBinding.inflate(inflater, parent, false)
                : DuaDetailItemCardBinding.bind(convertView);
        Dua dua = getItem(position);
        binding.txtDuaNumber.setText(String.valueOf(dua.getNumber()));
        binding.txtDuaArabic.setText(dua.getArabic());
        binding.txtDuaTranslation.setText(dua.getTranslation());
        binding.txtDuaReference.setText(dua.getReference());
        return binding.getRoot();
    }
}
