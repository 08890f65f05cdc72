/*
 * Supplies list rows: the row count comes from maintitle, which is passed to the superclass, and
 * getView fills a new or reused row from both arrays at the same position.
 */
package com.tools.androidsetting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rows of the settings list: row n shows maintitle[n] beside the icon imgid[n].
 */
public class MyListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] maintitle;
    /**
     * Indexed by the same positions as maintitle, so it needs at least as many entries.
     */
    private final Integer[] imgid;

    public MyListAdapter(Activity context, String[] maintitle, Integer[] imgid) {
        super(context, R.layout.mylist, maintitle);
        this.context = context;
        this.maintitle = maintitle;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.mylist, parent, false);
        }
        TextView titleText = view.findViewById(R.id.title);
        ImageView imageView = view.findViewById(R.id.icon);
        // Both views are set on every call, so a recycled row never shows the previous position's
        // title or icon.
        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);
        return view;
    }
}
