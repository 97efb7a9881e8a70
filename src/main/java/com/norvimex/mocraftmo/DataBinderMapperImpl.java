/*
 * Resolves the one data-bound layout, activity_purchase, to its binding class for the data binding
 * framework. A layout resource id is first mapped to a small internal id. The root view's tag is
 * then checked against the expected layout tag before ActivityPurchaseBindingImpl is built.
 * getLayoutId does the reverse lookup from tag to resource, and convertBrIdToString names the
 * binding variables by id. collectDependencies gives the framework the library's base adapters
 * mapper as one more mapper.
 */
package com.norvimex.mocraftmo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to internal ids starting at 1. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_purchase, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // An unknown layout yields 0, skips the tag check and falls through to return null.
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    // Only this exact tag is accepted; any other non-null tag raises
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new com.norvimex.mocraftmo.databinding.ActivityPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] is only read when at
        // least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, including null, gives 0, because equals is called on the literal.
        return "layout/activity_purchase_0".equals(tag) ? R.layout.activity_purchase : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // 1 is the info variable of activity_purchase.
        return localId == 0 ? "_all" : localId == 1 ? "info" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
