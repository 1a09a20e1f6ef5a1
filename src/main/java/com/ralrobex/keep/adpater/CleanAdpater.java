/*
 * Shows a list of CleanItem rows in a RecyclerView. Each row has a title, an icon, a size split
 * into a number and a unit, and either a check mark or a progress bar. Callers fill the public
 * items list, and the adapter reads it for the count and for each bind. onCreateViewHolder
 * inflates one row and ItemViewHolder looks up its child views once. onBindViewHolder then sets
 * those views from the item at the given position.
 */
package com.ralrobex.keep.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.keep.R;
import com.ralrobex.keep.entity.CleanItem;

import app.clean.core.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

public class CleanAdpater extends RecyclerView.Adapter {

    /**
     * Built from the constructor's context and reused to inflate every row.
     */
    public final LayoutInflater inflater;
    /**
     * Rows in display order. The list is public and mutable, so whoever changes it must then call
     * one of RecyclerView's notify methods, or the rows on screen stay stale.
     */
    public List<CleanItem> items = new ArrayList<>();


    public CleanAdpater(Context context){
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CleanItem item = items.get(position);
        itemHolder.title.setText(item.getTitle());
        // Status 2 shows getIcon with the check mark; any other status shows getIconnormal with
        // the progress bar. Both branches set both visibilities because holders are recycled, and
        // a reused row would otherwise keep the check or spinner from its previous item.
        if(item.getStatus()==2){
            itemHolder.icon.setImageResource(item.getIcon());
            itemHolder.checkIcon.setVisibility(View.VISIBLE);
            itemHolder.progress.setVisibility(View.GONE);
        }else {
            itemHolder.icon.setImageResource(item.getIconnormal());
            itemHolder.progress.setVisibility(View.VISIBLE);
            itemHolder.checkIcon.setVisibility(View.GONE);
        }
        // Index 0 of the formatter's result goes to the value view and index 1 to the unit view.
        String[] sizeResult = SizeFormatter.format(item.getSize());
        itemHolder.sizeValue.setText(sizeResult[0]);
        itemHolder.sizeUnit.setText(sizeResult[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params come from it.
        View view = inflater.inflate(R.layout.layout_clean_adpater, parent, false);
        return new CleanAdpater.ItemViewHolder(view);
    }


    /**
     * Caches the six child views so that binding does no view lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public  ImageView icon;
        public  TextView title;
        public  TextView sizeValue;
        public  TextView sizeUnit;
        public  ImageView checkIcon;
        public  ProgressBar progress;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            title = itemView.findViewById(R.id.item_title);
            sizeValue = itemView.findViewById(R.id.item_size_value);
            sizeUnit = itemView.findViewById(R.id.item_size_unit);
            checkIcon = itemView.findViewById(R.id.item_check);
            progress = itemView.findViewById(R.id.item_progress);
        }
    }

}
