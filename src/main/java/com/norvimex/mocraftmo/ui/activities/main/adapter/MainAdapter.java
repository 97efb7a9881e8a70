/*
 * Feeds a list of content items into a RecyclerView, inflating one item layout per row and giving
 * each holder its image, title, click target and trim shape. Trim, text side and separator tilt
 * alternate between even and odd rows, and the first and last rows get their own trim. The
 * typeface and the bottom margin are read once here and shared by every holder.
 */
package com.norvimex.mocraftmo.ui.activities.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvimex.mocraftmo.utils.ui.UiUtils;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.ui.util.widget.TrimLayout;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainHolder> {
    private List<ContentItem> elements;
    private ElementClickListener listener;
    private Typeface typeface;
    private int margin;

    public MainAdapter(List<ContentItem> elements, Context context, ElementClickListener listener) {
        this.elements = elements;
        this.listener = listener;
        this.typeface = UiUtils.getMinecrafterTypeface(context);
        // getDimension gives a float pixel value that the int cast truncates; it is used only as
        // the last row's bottom text margin.
        margin = (int) context.getResources().getDimension(R.dimen.margin_medium);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        // Example with 4 items: row 0 gets TOP_RIGHT, row 1 VERTICAL_LEFT, row 2 VERTICAL_RIGHT,
        // and row 3 BOTTOM_LEFT because the count is even. A single item matches position 0 first
        // and gets TOP_RIGHT.
        holder.setTrimPosition(position == 0 ? TrimLayout.TrimGravity.TOP_RIGHT :
                position == getItemCount() - 1 ? (getItemCount() % 2 == 0 ? TrimLayout.TrimGravity.BOTTOM_LEFT : TrimLayout.TrimGravity.BOTTOM_RIGHT) :
                (position % 2 == 0 ? TrimLayout.TrimGravity.VERTICAL_RIGHT : TrimLayout.TrimGravity.VERTICAL_LEFT)
        );
        holder.loadImage(elements.get(position).getImage());
        holder.bindText(elements.get(position).getTitle(), getItemCount(), margin);
        holder.bindClick(listener, elements.get(position));
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_element, parent, false);
        return new MainHolder(view, typeface, parent.getContext());
    }

    public interface ElementClickListener {
        void onElementClick(ContentItem element);
    }
}
