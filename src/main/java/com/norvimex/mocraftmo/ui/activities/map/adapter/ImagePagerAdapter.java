/*
 * Supplies ViewPager pages that each show one image from a string array, loaded by Glide with a
 * cross-fade into an inflated item_pager layout. instantiateItem builds and attaches a page and
 * returns the page view as its key. isViewFromObject compares that key by identity, and
 * destroyItem removes it.
 */
package com.norvimex.mocraftmo.ui.activities.map.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class ImagePagerAdapter extends PagerAdapter {

    private String[] images;
    private Context context;

    public ImagePagerAdapter(String[] images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so container.addView below is the one step that adds the
        // page.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
        ImageView imageViewPager = view.findViewById(R.id.imageViewPager);

        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(images[position]);
        glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        glideRequest.into(imageViewPager);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, and the cast requires the item_pager root to be a
        // LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
