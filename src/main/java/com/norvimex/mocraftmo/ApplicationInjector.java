/*
 * Stores the given DataHelperImpl in the application's package-visible dataHelper field.
 */
package com.norvimex.mocraftmo;

import com.norvimex.mocraftmo.model.DataHelperImpl;

public final class ApplicationInjector {
    public static void injectDataHelper(MapsApplication instance, DataHelperImpl dataHelper) {
        instance.dataHelper = dataHelper;
    }
}
