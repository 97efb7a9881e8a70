/*
 * Guesses whether the app runs on an emulator from android.os.Build string fields; BillingManager
 * uses the answer to run billing actions without connecting. A device counts as emulated when its
 * brand and device both start with "generic". It also counts when any one of fifteen further
 * checks matches: fingerprint prefixes, or substrings in hardware, model, manufacturer and
 * product. All comparisons are case-sensitive.
 */
package com.norvimex.mocraftmo.ui.util.billing;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmulatorDetector {

    /**
     * Each failed check nests one level deeper, so the first check that matches returns true
     * through the return just after its if block; only a device failing every check reaches return
     * false.
     */
    public static final boolean isEmulator() {
        String str = Build.BRAND;
        // The Intrinsics null checks throw if a Build field is null, rather than treating it as a
        // mismatch.
        Intrinsics.checkExpressionValueIsNotNull(str, "Build.BRAND");
        // Brand and device must both begin with "generic"; for example, brand "generic_x86" with
        // device "flame" falls through and is decided by the later checks.
        if (StringsKt.startsWith(str, "generic", false)) {
            String str2 = Build.DEVICE;
            Intrinsics.checkExpressionValueIsNotNull(str2, "Build.DEVICE");
            if (StringsKt.startsWith(str2, "generic", false)) {
                return true;
            }
        }
        String str3 = Build.FINGERPRINT;
        Intrinsics.checkExpressionValueIsNotNull(str3, "Build.FINGERPRINT");
        // The fingerprint uses prefix checks; the fields below use contains, so their text may
        // appear anywhere.
        if (!StringsKt.startsWith(str3, "generic", false)) {
            String str4 = Build.FINGERPRINT;
            Intrinsics.checkExpressionValueIsNotNull(str4, "Build.FINGERPRINT");
            if (!StringsKt.startsWith(str4, "unknown", false)) {
                String str5 = Build.HARDWARE;
                Intrinsics.checkExpressionValueIsNotNull(str5, "Build.HARDWARE");
                if (!StringsKt.contains((CharSequence) str5, (CharSequence) "goldfish", false)) {
                    String str6 = Build.HARDWARE;
                    Intrinsics.checkExpressionValueIsNotNull(str6, "Build.HARDWARE");
                    if (!StringsKt.contains((CharSequence) str6, (CharSequence) "ranchu", false)) {
                        String str7 = Build.MODEL;
                        Intrinsics.checkExpressionValueIsNotNull(str7, "Build.MODEL");
                        if (!StringsKt.contains((CharSequence) str7, (CharSequence) "google_sdk", false)) {
                            String str8 = Build.MODEL;
                            Intrinsics.checkExpressionValueIsNotNull(str8, "Build.MODEL");
                            // Matches only the capitalised "Emulator"; the product checks further
                            // down look for the lower-case form.
                            if (!StringsKt.contains((CharSequence) str8, (CharSequence) "Emulator", false)) {
                                String str9 = Build.MODEL;
                                Intrinsics.checkExpressionValueIsNotNull(str9, "Build.MODEL");
                                if (!StringsKt.contains((CharSequence) str9, (CharSequence) "Android SDK built for x86", false)) {
                                    String str10 = Build.MANUFACTURER;
                                    Intrinsics.checkExpressionValueIsNotNull(str10, "Build.MANUFACTURER");
                                    if (!StringsKt.contains((CharSequence) str10, (CharSequence) "Genymotion", false)) {
                                        // Product checks run last; each matches on a substring
                                        // anywhere in the product name.
                                        String str11 = Build.PRODUCT;
                                        Intrinsics.checkExpressionValueIsNotNull(str11, "Build.PRODUCT");
                                        if (!StringsKt.contains((CharSequence) str11, (CharSequence) "sdk_google", false)) {
                                            String str12 = Build.PRODUCT;
                                            Intrinsics.checkExpressionValueIsNotNull(str12, "Build.PRODUCT");
                                            if (!StringsKt.contains((CharSequence) str12, (CharSequence) "google_sdk", false)) {
                                                String str13 = Build.PRODUCT;
                                                Intrinsics.checkExpressionValueIsNotNull(str13, "Build.PRODUCT");
                                                // Any product name containing "sdk" matches here,
                                                // for example "sdk_gphone_x86".
                                                if (!StringsKt.contains((CharSequence) str13, (CharSequence) "sdk", false)) {
                                                    String str14 = Build.PRODUCT;
                                                    Intrinsics.checkExpressionValueIsNotNull(str14, "Build.PRODUCT");
                                                    if (!StringsKt.contains((CharSequence) str14, (CharSequence) "sdk_x86", false)) {
                                                        String str15 = Build.PRODUCT;
                                                        Intrinsics.checkExpressionValueIsNotNull(str15, "Build.PRODUCT");
                                                        if (!StringsKt.contains((CharSequence) str15, (CharSequence) "vbox86p", false)) {
                                                            String str16 = Build.PRODUCT;
                                                            Intrinsics.checkExpressionValueIsNotNull(str16, "Build.PRODUCT");
                                                            if (!StringsKt.contains((CharSequence) str16, (CharSequence) "emulator", false)) {
                                                                String str17 = Build.PRODUCT;
                                                                Intrinsics.checkExpressionValueIsNotNull(str17, "Build.PRODUCT");
                                                                if (!StringsKt.contains((CharSequence) str17, (CharSequence) "simulator", false)) {
                                                                    // Reached only when no check matched.
                                                                    return false;
                                                                }
                                                                return true;
                                                            }
                                                            return true;
                                                        }
                                                        return true;
                                                    }
                                                    return true;
                                                }
                                                return true;
                                            }
                                            return true;
                                        }
                                        return true;
                                    }
                                    return true;
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            // Fingerprint started with "unknown".
            return true;
        }
        // Fingerprint started with "generic".
        return true;
    }
}
