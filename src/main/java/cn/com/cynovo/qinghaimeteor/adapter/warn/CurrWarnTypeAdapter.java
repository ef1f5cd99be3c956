/*
 * Lists warning types as rows of icon and title, and draws one row as selected with the checked
 * icon and blue text. The selection is held in selectedIcon, whose tag holds the type, and in
 * selectedText; before any selection is stored, row 0 is the selected row. getIconBitmap maps type
 * names to asset file names and falls back to the 其他地灾 icon when loading fails. Clicks go to a
 * WarnTypeClickListener with the row position.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn;

import screen.ScreenUtils;

import warnitem.WarnTypeHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemTypeBinding;

import app.presenter.PositionListener;

import java.util.List;

public class CurrWarnTypeAdapter extends RecyclerView.Adapter {
    public Context context;
    public PositionListener listener;
    /**
     * May be null, in which case the list shows no rows.
     */
    public final List types;
    public ImageView selectedIcon;
    public TextView selectedText;
    public final String suffix = ".png";

    public CurrWarnTypeAdapter(List types) {
        this.types = types;
    }

    @Override
    public final int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        WarnTypeHolder typeHolder = (WarnTypeHolder) holder;
        // The last row hides its divider with INVISIBLE, so the divider still takes up its space.
        if (position == getItemCount() - 1) {
            typeHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            typeHolder.binding.divider.setVisibility(View.VISIBLE);
        }

        String type = (String) types.get(position);
        boolean isSelected = selectedIcon == null ? position == 0 : type.equals(selectedIcon.getTag());
        // Each row first gets the default icon and the dark text colour, which resets a recycled
        // row that was drawn as selected.
        Bitmap bitmap = getIconBitmap(type, false);
        typeHolder.binding.iconView.setImageBitmap(bitmap);
        typeHolder.binding.titleView.setText(type);
        typeHolder.binding.titleView.setTextColor(Color.parseColor("#212121"));

        // Row 0 is marked as selected until a selection is stored in selectedIcon and selectedText;
        // after that the row whose type matches the selected icon's tag is marked.
        if (isSelected) {
            // The bound row's views replace any stored ones as the selection. The tag keeps the
            // type so later binds can match by type rather than by view.
            selectedIcon = typeHolder.binding.iconView;
            selectedIcon.setTag(type);
            selectedText = typeHolder.binding.titleView;

            Bitmap bitmap1 = getIconBitmap(type, true);
            selectedIcon.setImageBitmap(bitmap1);

            selectedText.setTextColor(Color.parseColor("#87aefe"));

        }

        typeHolder.binding.rootLayout.setOnClickListener(new WarnTypeClickListener(this, typeHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is assigned only here, and getIconBitmap reads it, so icons load only after a
        // row has been created.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        WarnItemTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.warn_item_type, parent, false);
        WarnTypeHolder holder = new WarnTypeHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    /**
     * Several types share one icon. 霜冻 uses 冰冻, 降温 and 寒冷 use 寒潮, 雷电 uses 雷暴, 雷暴大风 uses 雷雨大风, and
     * any name containing 地质灾害 uses 地灾. For example, 降温 when checked loads 寒潮选中.png.
     */
    public final Bitmap getIconBitmap(String type, boolean isChecked) {
        String icon;
        if (type.equals("霜冻")) {
            icon =  "冰冻" + (isChecked ? "选中" : "默认") + suffix;
        } else if (type.equals("降温") || type.equals("寒冷")) {
            icon =  "寒潮" + (isChecked ? "选中" : "默认") + suffix;
        } else if (type.equals("雷电")) {
            icon =  "雷暴" + (isChecked ? "选中" : "默认") + suffix;
        } else if (type.equals("雷暴大风")) {
            icon =  "雷雨大风" + (isChecked ? "选中" : "默认") + suffix;
        } else if (type.contains("地质灾害")) {
            icon =  "地灾" + (isChecked ? "选中" : "默认") + suffix;
        } else {
            icon =  type + (isChecked ? "选中" : "默认") + suffix;
        }

        Bitmap bitmap = ScreenUtils.loadBitmap(context, icon);
        if (bitmap == null) {
            // The fallback name matches no alias, so the retry loads 其他地灾默认.png or 其他地灾选中.png.
            bitmap = getIconBitmap("其他地灾", isChecked);
        }
        return bitmap;
    }
}
