/*
 * Concrete binding for the purchase screen: it finds the layout's views once, then copies fields
 * of a PurchaseDialog into them when a rebind runs. Changes are tracked in a dirty-bit field
 * guarded by the instance lock. setInfo and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears the bits and does only the work they ask for. The constructor
 * ends with invalidateAll, so the first pass also applies window padding to the root layout, a
 * step later passes skip.
 */
package com.norvimex.mocraftmo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.ui.base.GlideExtensionsKt;
import com.norvimex.mocraftmo.ui.base.ViewExtensionsKt;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 5 to 12 come from
        // here, while slots 0 to 4 (the root, ivGif, tvAccessSub, tvAccess, tvInfo) have no id
        // entry and are placed by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_access, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.text_info, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.radio_terms, 9);
        sViewsWithIds.put(R.id.radio_subs, 10);
        sViewsWithIds.put(R.id.radio_privacy, 11);
        sViewsWithIds.put(R.id.ib_close, 12);
    }

    // Bit 0 (0x1): info changed; bit 1 (0x2): initial binding.
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPurchaseBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 13 is the array size, one past the highest slot, 12.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[5], (ImageButton) _bindings[12], (ImageView) _bindings[1], (RadioGroup) _bindings[8], (RadioButton) _bindings[11], (RadioButton) _bindings[10], (RadioButton) _bindings[9], (ScrollView) _bindings[6], (TextView) _bindings[3], (TextView) _bindings[2], (TextView) _bindings[7], (TextView) _bindings[4]);
        // Clearing the tags of the tag-placed views drops their binding markers once mapping is
        // done; setRootTag then puts this binding on the root.
        this.ivGif.setTag(null);
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccess.setTag(null);
        this.tvAccessSub.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(_root);
        // Sets the initial-binding bit, so the first executeBindings fills the views and applies
        // the padding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setInfo arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accessTitleInfo = null;
        String accessSubInfo = null;
        String priceTextInfo = null;
        PurchaseDialog infoPurchaseDialog = mInfo;
        java.lang.String gifUrlInfo = null;

        // Mask 0x3 takes either bit. A first pass after setInfo has flags 0x3; a later setInfo
        // alone gives 0x1. In both cases info is read again, and a null info leaves all four
        // values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (infoPurchaseDialog != null) {
                    // read info.priceText
                    priceTextInfo = infoPurchaseDialog.getPriceText();
                    // read info.buttonMessage
                    accessSubInfo = infoPurchaseDialog.getButtonMessage();
                    // read info.buttonTitle
                    accessTitleInfo = infoPurchaseDialog.getButtonTitle();
                    // read info.gifLink
                    gifUrlInfo = infoPurchaseDialog.getGifLink();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            GlideExtensionsKt.setGifUrl(this.ivGif, gifUrlInfo);
            TextViewBindingAdapter.setText(this.tvAccess, accessTitleInfo);
            TextViewBindingAdapter.setText(this.tvAccessSub, accessSubInfo);
            TextViewBindingAdapter.setText(this.tvInfo, priceTextInfo);
        }
        // Only the initial bit triggers padding, so with flags 0x1 this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.applySystemWindowPadding(this.mboundView0, false, false, false, true);
        }
    }

    @Override
    public void setInfo(@Nullable PurchaseDialog info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the id of the info variable, as notified in setInfo.
        if (1 == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setInfo((PurchaseDialog) variable);
            return true;
        }
        // false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it replaces a pending info bit; the 0x3 mask
            // still makes the next pass read info again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
