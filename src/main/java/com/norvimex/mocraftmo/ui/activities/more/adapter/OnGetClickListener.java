/*
 * Receives the market id of the app whose get button was tapped.
 */
package com.norvimex.mocraftmo.ui.activities.more.adapter;

public interface OnGetClickListener {

    void onGetClick(String marketId);

}
