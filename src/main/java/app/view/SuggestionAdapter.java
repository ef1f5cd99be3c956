/*
 * Turns a list of comma-separated suggestion strings into list rows with a title, an optional
 * description and an optional shared icon. SuggestionFilter replaces items and notifies this
 * adapter. Rows are recycled through a SuggestionViewHolder stored as the view's tag.
 */
package app.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cynovo.common_base.R;

import java.util.ArrayList;

public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    public boolean ellipsizeEnabled;
    public Drawable icon;
    /**
     * Rows shown, each a String. It must be set before getCount is called, because it is read
     * without a null check.
     */
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * Source array that SuggestionFilter copies into items.
     */
    public String[] suggestions;

    @Override  // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override  // android.widget.Filterable
    public Filter getFilter() {
        return new SuggestionFilter(this);
    }

    @Override  // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override  // android.widget.Adapter
    public long getItemId(int position) {
        return ((long)position);
    }

    @Override  // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionViewHolder viewHolder;
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_search_suggestion, parent, false);
            SuggestionViewHolder holder = viewHolder = new SuggestionViewHolder();
            viewHolder.titleView = (TextView)convertView.findViewById(R.id.suggestion_title);
            holder.descView = (TextView)convertView.findViewById(R.id.suggestion_desc);
            Drawable iconDrawable = this.icon;
            // The icon is applied only when a row is inflated, so later changes to icon don't
            // reach rows that are being reused.
            if(iconDrawable != null) {
                ((ImageView)convertView.findViewById(R.id.suggestion_icon)).setImageDrawable(iconDrawable);
            }

            convertView.setTag(holder);
        }
        else {
            viewHolder = (SuggestionViewHolder)convertView.getTag();
        }

        // An entry "Alpha,Beta" gives the title Alpha and the description Beta. Fields after the
        // second are ignored, and with no comma only the title is set.
        String[] info = ((String)this.items.get(position)).split(",");
        viewHolder.titleView.setText(info[0]);
        if(info.length > 1) {
            viewHolder.descView.setText(info[1]);
        }

        // This only turns ellipsizing on; a false flag leaves rows as they were inflated or last
        // configured.
        if(this.ellipsizeEnabled) {
            viewHolder.titleView.setSingleLine();
            viewHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);
            viewHolder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }
}
