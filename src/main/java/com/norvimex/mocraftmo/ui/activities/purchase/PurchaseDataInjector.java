/*
 * Sets a PurchaseActivity's public dataHelper field, which loadProducts reads during onCreate.
 */
package com.norvimex.mocraftmo.ui.activities.purchase;

import com.norvimex.mocraftmo.model.DataHelper;

public final class PurchaseDataInjector {

   public static void setDataHelper(PurchaseActivity activity, DataHelper dataHelper) {
      activity.dataHelper = dataHelper;
   }
}
