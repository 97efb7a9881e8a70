/*
 * Fills one more-apps page: ButterKnife assigns the four view fields from the item view, the
 * constructor sets the title and description typefaces, and the adapter then calls loadIcon,
 * bindText and bindGetClick.
 */
package com.norvimex.mocraftmo.ui.activities.more.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

class MoreHolder {

    @BindView(R.id.imageViewAppIcon)
    ImageView ivIcon;
    @BindView(R.id.textViewAppTitle)
    TextView tvTitle;
    @BindView(R.id.textViewAppDescription)
    TextView tvDescription;
    @BindView(R.id.imageButtonGetIt)
    ImageButton ibGet;

    private Context context;

    MoreHolder(View itemView, Context context, Typeface titleTypeface, Typeface descTypeface) {
        // Binding runs first because the typeface calls below use the bound fields.
        ButterKnife.bind(this, itemView);
        this.context = context;
        tvTitle.setTypeface(titleTypeface);
        tvDescription.setTypeface(descTypeface);
    }

    void bindGetClick(final OnGetClickListener listener, final String marketId) {
        // marketId is captured per page, so each button reports its own app.
        ibGet.setOnClickListener(view -> listener.onGetClick(marketId));
    }

    void loadIcon(String url) {
        // Glide loads the URL into the icon with a cross-fade, using the container's context.
        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(url);
        glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        glideRequest.into(ivIcon);
    }

    void bindText(String title, String description) {
        tvTitle.setText(title);
        tvDescription.setText(description);
    }
}
