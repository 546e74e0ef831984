package cleanlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import app.junk.model.WhatsAppChildInfo;
import app.junk.model.WhatsAppParentInfo;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.clean.garbage.GroupHeaderView;
import com.manager.brilliant.cimini.function.clean.garbage.SelectionClickListener;

import java.util.ArrayList;

/**
 * Expandable list of the WhatsApp clean: one group per place scanned (0 the cache, 1 the media
 * folders), one child row per kind of file in it (images, videos, other), each with its size and
 * check mark.
 */
public final class CleanGroupAdapter extends BaseExpandableListAdapter {

    public final ArrayList<WhatsAppParentInfo> groups = new ArrayList<>();
    public final Context context;
    public final ExpandListener callback;

    public CleanGroupAdapter(Context context, ExpandListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).childList.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupHeaderView view = convertView instanceof GroupHeaderView ? (GroupHeaderView) convertView : new GroupHeaderView(context);
        WhatsAppChildInfo child = groups.get(groupPosition).childList.get(childPosition);
        int title = child.type == 0 ? R.string.wu : child.type == 1 ? R.string.ww : R.string.whatsapp_other;
        view.binding.title.setText(title);
        view.binding.sizeText.setText(child.sizeShow);
        view.binding.checkIcon.setImageResource(child.isCheck ? R.drawable.op : R.drawable.or);
        view.binding.arrow.setVisibility(View.GONE);
        view.binding.divider.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).childList.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderView view = convertView instanceof GroupHeaderView ? (GroupHeaderView) convertView : new GroupHeaderView(context);
        // Mode 1: the check mark toggles every kind of file of this group.
        view.setCheckClickListener(new SelectionClickListener(this, groupPosition, 1));
        WhatsAppParentInfo group = groups.get(groupPosition);
        view.binding.title.setText(group.nameId == 0 ? R.string.whatsapp_cache : R.string.whatsapp_media);
        view.binding.sizeText.setText(group.sizeShow);
        view.binding.checkIcon.setImageResource(group.isCheck ? R.drawable.op : R.drawable.or);
        view.binding.background.setBackgroundResource(isExpanded && !group.childList.isEmpty() ? R.drawable.lp : R.drawable.hv);
        view.binding.arrow.setVisibility(View.VISIBLE);
        view.binding.arrow.setRotation(isExpanded ? 180.0F : 0.0F);
        view.binding.divider.setVisibility(groupPosition != 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
