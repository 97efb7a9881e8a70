/*
 * Holds one list row's views and fills them on each bind: the image loads through Glide with a
 * cross-fade, and the holder also sets the title, trim shape and click handler. The text side and
 * the separator's tilt come from getAdapterPosition rather than from a position passed in, so even
 * and odd rows mirror each other.
 */
package com.norvimex.mocraftmo.ui.activities.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.ui.util.widget.TrimLayout;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

class MainHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.constraintLayoutItem)
    ConstraintLayout clItem;
    @BindView(R.id.imageViewElement)
    ImageView ivElement;
    @BindView(R.id.textViewElement)
    TextView tvElement;
    @BindView(R.id.trimLayout)
    TrimLayout trimLayout;
    @BindView(R.id.viewLine)
    View line;

    private Context context;

    MainHolder(View itemView, Typeface typeface, Context context) {
        super(itemView);
        // Fills the @BindView fields, and tvElement must be assigned before the typeface call
        // below.
        ButterKnife.bind(this, itemView);
        this.context = context;
        tvElement.setTypeface(typeface);
    }

    void bindClick(MainAdapter.ElementClickListener listener, ContentItem item) {
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        clItem.setOnClickListener(v -> listener.onElementClick(item));
    }

    void setTrimPosition(TrimLayout.TrimGravity gravity) {
        trimLayout.setGravity(gravity);
    }

    void loadImage(String resource) {
        // Row 0 has no separator. Even rows tilt it +3 degrees and odd rows -3.
        line.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        line.setRotation(getAdapterPosition() % 2 == 0 ? 3f : -3f);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(resource);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(ivElement);
    }

    void bindText(String text, int size, int margin) {
        tvElement.setText(text);
        // Even rows put the text at the start and odd rows at the end, matching the alternating
        // trim.
        tvElement.setGravity(getAdapterPosition() % 2 == 0 ? Gravity.START : Gravity.END);

        // a recycled holder may carry the last row's margin
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvElement.getLayoutParams();
        params.bottomMargin = getAdapterPosition() == size - 1 ? margin : 0;
        tvElement.setLayoutParams(params);
    }
}
