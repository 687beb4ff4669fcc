/*
 * Feeds a list view with rows built from two parallel arrays, holding a flag image id and a region
 * name at the same index. The row count comes from the flag array alone.
 */
package com.valtavo.bunnyvpn.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.valtavo.bunnyvpn.R;

import java.util.List;

public class RegionListAdapter extends BaseAdapter {

    int[] flagIds;
    String[] regionNames;
    LayoutInflater inflater;

    public RegionListAdapter(Context ctx, int[] flagIds, String[] regionNames, List<Country> countries){
        this.flagIds = flagIds;
        this.regionNames = regionNames;
        inflater = LayoutInflater.from(ctx);

    }

    @Override
    public int getCount() {
        // Only flagIds sets the count, so if regionNames is shorter, getView throws
        // ArrayIndexOutOfBoundsException at the first missing index; with three flags and two
        // names it fails at i = 2.
        return flagIds.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.region_list_item, null);
        ImageView flagImage = view.findViewById(R.id.imageView);
        TextView regionNameTextView = view.findViewById(R.id.textView);

        // Position i shows flagIds[i] beside regionNames[i], so the two arrays must list regions
        // in the same order.
        flagImage.setImageResource(flagIds[i]);
        regionNameTextView.setText(regionNames[i]);
        return view;
    }
}
