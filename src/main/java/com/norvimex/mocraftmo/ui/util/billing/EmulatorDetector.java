package com.norvimex.mocraftmo.ui.util.billing;

import android.os.Build;

import h.v.d.i_2;
import h.z.c_2;

public final class EmulatorDetector {

    public static final boolean isEmulator() {
        String str = Build.BRAND;
        i_2.a(str, "Build.BRAND");
        if (c_2.a(str, "generic", false, 2, null)) {
            String str2 = Build.DEVICE;
            i_2.a(str2, "Build.DEVICE");
            if (c_2.a(str2, "generic", false, 2, null)) {
                return true;
            }
        }
        String str3 = Build.FINGERPRINT;
        i_2.a(str3, "Build.FINGERPRINT");
        if (!c_2.a(str3, "generic", false, 2, null)) {
            String str4 = Build.FINGERPRINT;
            i_2.a(str4, "Build.FINGERPRINT");
            if (!c_2.a(str4, "unknown", false, 2, null)) {
                String str5 = Build.HARDWARE;
                i_2.a(str5, "Build.HARDWARE");
                if (!c_2.a((CharSequence) str5, (CharSequence) "goldfish", false, 2, (Object) null)) {
                    String str6 = Build.HARDWARE;
                    i_2.a(str6, "Build.HARDWARE");
                    if (!c_2.a((CharSequence) str6, (CharSequence) "ranchu", false, 2, (Object) null)) {
                        String str7 = Build.MODEL;
                        i_2.a(str7, "Build.MODEL");
                        if (!c_2.a((CharSequence) str7, (CharSequence) "google_sdk", false, 2, (Object) null)) {
                            String str8 = Build.MODEL;
                            i_2.a(str8, "Build.MODEL");
                            if (!c_2.a((CharSequence) str8, (CharSequence) "Emulator", false, 2, (Object) null)) {
                                String str9 = Build.MODEL;
                                i_2.a(str9, "Build.MODEL");
                                if (!c_2.a((CharSequence) str9, (CharSequence) "Android SDK built for x86", false, 2, (Object) null)) {
                                    String str10 = Build.MANUFACTURER;
                                    i_2.a(str10, "Build.MANUFACTURER");
                                    if (!c_2.a((CharSequence) str10, (CharSequence) "Genymotion", false, 2, (Object) null)) {
                                        String str11 = Build.PRODUCT;
                                        i_2.a(str11, "Build.PRODUCT");
                                        if (!c_2.a((CharSequence) str11, (CharSequence) "sdk_google", false, 2, (Object) null)) {
                                            String str12 = Build.PRODUCT;
                                            i_2.a(str12, "Build.PRODUCT");
                                            if (!c_2.a((CharSequence) str12, (CharSequence) "google_sdk", false, 2, (Object) null)) {
                                                String str13 = Build.PRODUCT;
                                                i_2.a(str13, "Build.PRODUCT");
                                                if (!c_2.a((CharSequence) str13, (CharSequence) "sdk", false, 2, (Object) null)) {
                                                    String str14 = Build.PRODUCT;
                                                    i_2.a(str14, "Build.PRODUCT");
                                                    if (!c_2.a((CharSequence) str14, (CharSequence) "sdk_x86", false, 2, (Object) null)) {
                                                        String str15 = Build.PRODUCT;
                                                        i_2.a(str15, "Build.PRODUCT");
                                                        if (!c_2.a((CharSequence) str15, (CharSequence) "vbox86p", false, 2, (Object) null)) {
                                                            String str16 = Build.PRODUCT;
                                                            i_2.a(str16, "Build.PRODUCT");
                                                            if (!c_2.a((CharSequence) str16, (CharSequence) "emulator", false, 2, (Object) null)) {
                                                                String str17 = Build.PRODUCT;
                                                                i_2.a(str17, "Build.PRODUCT");
                                                                if (!c_2.a((CharSequence) str17, (CharSequence) "simulator", false, 2, (Object) null)) {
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
            return true;
        }
        return true;
    }
}
