/*
 * Declares the binding for the purchase screen: the views a layout binding exposes and the info
 * variable, a PurchaseDialog, whose setter the concrete ActivityPurchaseBindingImpl fills in.
 * Subclasses find and cast the views, then pass them to the constructor, which keeps them in final
 * fields for direct access.
 */
package com.norvimex.mocraftmo.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.norvimex.mocraftmo.model.data.PurchaseDialog;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setInfo; it may be null, in which case the bound views
     * receive null values on the next binding pass.
     */
    protected PurchaseDialog mInfo;

    @NonNull
    public final LinearLayout btAccess;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final RadioButton radioPrivacy;

    @NonNull
    public final RadioButton radioSubs;

    @NonNull
    public final RadioButton radioTerms;

    @NonNull
    public final TextView tvAccess;

    @NonNull
    public final TextView tvAccessSub;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView tvInfo;

    /**
     * The subclass passes the views in the order its bindings array gives them; _localFieldCount
     * goes to ViewDataBinding as the number of observable fields tracked, which the subclass gives
     * as 0.
     */
    protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btAccess, ImageButton ibClose, ImageView ivGif, RadioGroup radioGroup, RadioButton radioPrivacy, RadioButton radioSubs,
            RadioButton radioTerms, ScrollView scrollView2, TextView tvAccess, TextView tvAccessSub, TextView textInfo, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAccess = btAccess;
        this.ibClose = ibClose;
        this.ivGif = ivGif;
        this.radioPrivacy = radioPrivacy;
        this.radioSubs = radioSubs;
        this.radioTerms = radioTerms;
        this.tvAccess = tvAccess;
        this.tvAccessSub = tvAccessSub;
        this.textInfo = textInfo;
        this.tvInfo = tvInfo;
    }

    /**
     * Implemented by ActivityPurchaseBindingImpl, which stores the value, marks it dirty and
     * requests a rebind, so views change on the next executeBindings rather than at once.
     */
    public abstract void setInfo(@Nullable PurchaseDialog info);
}
