/*
 * Pager adapter for the more-apps list. Each page inflates item_more and wraps it in a MoreHolder
 * that applies fonts, icon, title, description and the get-button callback. The page is then
 * attached, and the view is returned as its key. Both typefaces are loaded once in the constructor
 * and shared by every page.
 */
package com.norvimex.mocraftmo.ui.activities.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import java.util.List;

public class MoreAdapter extends PagerAdapter {

    private List<MoreApp> apps;
    private Typeface titleFont;
    private Typeface descFont;
    private OnGetClickListener listener;

    public MoreAdapter(List<MoreApp> apps, Context context, OnGetClickListener listener) {
        this.apps = apps;
        this.titleFont = UiUtils.getMinecrafterTypeface(context);
        this.descFont = UiUtils.getOpenSansTypeface(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.item_more, container, false);
        // The holder is not kept; its views and the button's click listener hold what the page
        // needs.
        MoreHolder holder = new MoreHolder(view, container.getContext(), titleFont, descFont);
        holder.loadIcon(apps.get(position).getIcon());
        holder.bindText(apps.get(position).getTitle(), apps.get(position).getText());
        // A tap passes this page's market id to the listener supplied by the activity.
        holder.bindGetClick(listener, apps.get(position).getMarketId());
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
