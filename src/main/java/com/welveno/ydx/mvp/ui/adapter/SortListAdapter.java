/*
 * Lists SortModel items with a letter header shown only on the first item of each letter group.
 * getSectionForPosition returns the first char code of an item's sort letters.
 * getPositionForSection scans for the first item whose upper-cased first char equals that code.
 * getView compares the two results to decide whether the catalog header is visible. Headers line
 * up with groups only when items with the same letter sit next to each other in the list passed to
 * the constructor or to updateData.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.SortModel;

import java.util.List;

public class SortListAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> sortModels = null;
    private Context context;

    public SortListAdapter(Context context, List<SortModel> sortModels) {
        this.context = context;
        this.sortModels = sortModels;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateData(List<SortModel> sortModels) {
        this.sortModels = sortModels;
        // Makes the ListView re-query getCount and rebind the visible rows against the new list.
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.sortModels.size();
    }

    public Object getItem(int position) {
        return sortModels.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        final SortItemViewHolder holder;
        if (view == null) {
            holder = new SortItemViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.sortlistview_item, null);
            holder.titleView =  view.findViewById(R.id.title);
            holder.catalogView =  view.findViewById(R.id.catalog);
            view.setTag(holder);
        } else {
            holder = (SortItemViewHolder) view.getTag();
        }
        // Only when there is data is the header decided and the title bound; otherwise the row is
        // returned as inflated or recycled.
        if (sortModels != null && !sortModels.isEmpty()) {

            SortModel model = sortModels.get(position);

            // 根据position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position);

            // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                holder.catalogView.setVisibility(View.VISIBLE);
                holder.catalogView.setText(model.getSortLetters());
            } else {
                holder.catalogView.setVisibility(View.GONE);
            }

            holder.titleView.setText(this.sortModels.get(position).getName());
        }


        return view;

    }

    static final class SortItemViewHolder {
        TextView catalogView;
        TextView titleView;
    }

    public Object[] getSections() {
        // No section array is supplied; sections are addressed by char code rather than by an
        // index into an array.
        return null;
    }

    /**
     * 根据listview的显示位置获取其分类的首字母的Char
     */
    public int getSectionForPosition(int position) {
        // The section is the raw char code, e.g. "B" gives 66. It is not upper-cased here, whereas
        // getPositionForSection compares against upper-cased first letters.
        return sortModels.get(position).getSortLetters().charAt(0);
    }

    public int getPositionForSection(int sectionIndex) {
        // This is a linear scan over every item, so each getView call costs time proportional to
        // the list length.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = sortModels.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        // -1 never equals a real position, so getView hides the header when no item matches.
        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#
     */
    private String toSectionLetter(String str) {
        // For example, "  apple" gives "A" and a non-Latin first character gives "#". A string
        // that is empty after trimming makes substring throw.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        }

        return "#";
    }
}
