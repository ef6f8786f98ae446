/*
 * Feeds a ListView one row per string in the given player array, inflating
 * select_player_single_row and writing each name into its playerTextView; row count comes from the
 * array, and recycled rows reuse a cached ViewHolder.
 */
package org.selvolia.poolshotcasin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class Custom_Select_Player_ListView_Adapter extends ArrayAdapter<String> {

    Context myContext;

    String[] playersList;

    public Custom_Select_Player_ListView_Adapter(Context myContext, String[] selectPlayerList) {
        // No items reach the superclass, so its own list stays empty and getCount must be
        // overridden.
        super(myContext, R.layout.select_player_single_row);

        this.playersList = selectPlayerList;
        this.myContext = myContext;
    }

    @Override
    public int getCount()
    {
        return playersList.length;
    }

    static class ViewHolder {
        TextView mPlayerName;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myViewHolder;

        if (convertView == null) {
            LayoutInflater myInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = myInflater.inflate(R.layout.select_player_single_row, parent, false);
            myViewHolder = new ViewHolder();
            myViewHolder.mPlayerName = convertView.findViewById(R.id.playerTextView);

            // Storing the holder as the tag lets recycled rows skip findViewById.
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (ViewHolder)convertView.getTag();
        }

        // Position runs from 0 to length minus 1, as bounded by getCount.
        myViewHolder.mPlayerName.setText(playersList[position]);

        return convertView;
    }
}
