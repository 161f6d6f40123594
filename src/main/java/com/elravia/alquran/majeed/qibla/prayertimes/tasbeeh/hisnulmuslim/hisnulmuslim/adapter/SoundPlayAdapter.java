/*
 * RecyclerView adapter over an array of Item objects. Each view holder wraps a DialogNames binding
 * inflated once, and binding copies four of an item's text fields into it. The array is kept as
 * passed, so later changes show only after the caller notifies the adapter.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.DialogNamesBinding;

/** The names as pages of a horizontal list: number, Arabic, name and meaning. */
public class SoundPlayAdapter extends RecyclerView.Adapter<SoundPlayAdapter.ViewHolder> {

    /** One name of the list. */
    public static class Item {
        public String arabic;
        public String numbering;
        public String name;
        public String desc;
        public int pos;
    }

    private final LayoutInflater inflater;
    /**
     * Must not be null, because getItemCount reads its length directly.
     */
    private final Item[] items;

    // Both screens pass false for the last argument; no view here depends on it.
    public SoundPlayAdapter(Context context, Item[] items, boolean isDialog) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DialogNamesBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items[position];
        holder.binding.tvNumber.setText(item.numbering);
        holder.binding.arabicTxt.setText(item.arabic);
        holder.binding.name.setText(item.name);
        holder.binding.meaning.setText(item.desc);
    }

    @Override
    public int getItemCount() {
        // The array's length is fixed, so the item count changes only if a new adapter is built.
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so binding a row sets views without looking them up again.
         */
        final DialogNamesBinding binding;

        ViewHolder(DialogNamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
