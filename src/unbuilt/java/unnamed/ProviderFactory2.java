/*
 * Supplies one value per id fixed at construction. The values are device build strings, a fresh
 * random UUID, new binding or helper instances, shared static instances, a fixed list of call
 * descriptors, a continuation helper, or a JSON converter. Ids backed by a constructor return a
 * new object on each get call, while ids 15, 17 and 21 return the same static field every time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.UUID;

public final class ProviderFactory2 implements ValueProvider {
    /**
     * Set once; ids 0 through 28 have their own case, and every other value, negative ones
     * included, reaches the default JSON builder.
     */
    public final int id;

    public ProviderFactory2(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Ids 0 and 4 return build constants, so every call returns the same string on a
                // given device build.
                String fingerprint = Build.FINGERPRINT;
                return fingerprint;
            case 1:
                return new Slot1Binding();
            case 2:
                return new ads_mobile_sdk.oj3();
            case 3:
                // Each call returns a new random UUID string, so a caller that needs one stable
                // identifier must keep the first value.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 4:
                String host = Build.HOST;
                return host;
            case 5:
                return new ads_mobile_sdk.al3();
            case 6:
                return new Slot6Binding();
            case 7:
                return new ads_mobile_sdk.bn1();
            case 8:
                return new Slot8Binding();
            case 9:
                return new ads_mobile_sdk.dh0();
            case 10:
                return new ads_mobile_sdk.a9();
            case 11:
                return new ads_mobile_sdk.f63();
            case 12:
                return new ads_mobile_sdk.gg0();
            case 13:
                return new Slot13Binding();
            case 14:
                // Each descriptor takes two opaque strings followed by zero or more Class objects,
                // and the list keeps them in the order given here.
                ads_mobile_sdk.h23 contextCall = new ads_mobile_sdk.h23("4cXuGIr2pjo9BMPpi7YRH8bCx0DZXYKafERIq8GQ1daKXpLqCnzz6j6+gP8SN1by", "3spmSrdzqb7pG3VXnTXOw1qP1aq2EUAlu01Q0PXO00M=", Context.class);
                ads_mobile_sdk.h23 noArgCall = new ads_mobile_sdk.h23("E4r/iNfIPL5Cigrcz1Ndlb27eYC4SZUeKKebXEqZtQBl5w+RAr9aOLN+WAinoxZx", "VIOG30MSyrZGRExKyq80IM0B3S34nVZZGq2eriOw7zA=");
                ads_mobile_sdk.h23 networkCall = new ads_mobile_sdk.h23("+/d7gIvbguagmLkey/0il+BSVtw01dUkvQ7hE+VVtNobETkQZKm96h10rOo7+pys", "XaIU/OdVjAIW9PtvYtqiCUBtB8OlYoD0ROoq1PHrcDY=", NetworkCapabilities.class, Long.class, Long.class);
                ads_mobile_sdk.h23 stringCall = new ads_mobile_sdk.h23("fvghngrBhC/JZomnAMWYvVkNzPW5NMDjG/fxVd8cC3lbPnV63JlYEcIz2mWUw2G7", "nwNevQAjPFBH0MPQBBdtY4b+PcSJrQYSDTGLZ3VQOkE=", String.class);
                ads_mobile_sdk.h23 viewActivityCall = new ads_mobile_sdk.h23("C9IP1Fnc/yoCrTFxX5A/roQ9YJQknV6lnQTOxShZCZRHMD1LwH643iQ2bnv59AiK", "amT9NAJwZJH4jd0Ek82bgmOuZiKqCX2oAL3qzRVrgJA=", View.class, Activity.class);
                ads_mobile_sdk.h23 metricsViewCall = new ads_mobile_sdk.h23("Xx+dJNYX/dbcPfb2UAWZYjOBDNUUQFy+NbxbfJA+CMql0XQWtnrMMMH07ywNeRA7", "GlOqfWAOyD8b1P+JC74Q3eye5oYKLFfiCocRBKZni5M=", DisplayMetrics.class, View.class);
                // FixedList.of takes six leading elements and the rest as an array, giving
                // fourteen entries in total.
                FixedList list = FixedList.of(contextCall, noArgCall, networkCall, stringCall, viewActivityCall, metricsViewCall, new ads_mobile_sdk.h23[] {new ads_mobile_sdk.h23("vEidulcEb6NsBZ+KfcRhjo0yNBMuJiUDVW7iCiJOZez3qMp2uCY02GdL8xB4q08Q", "fO2MdBCgpNxqULZr3dr/2k43Sa8oWxSdRk4lg2lNJdg=", Long[].class, Integer.class), new ads_mobile_sdk.h23("PMOICj0dNnqQcMEqiY2iWHt1FPzvIGNCxd1vszUX+PN18Ep3G0z/1EwNvJm5PC8w", "UfiQQwujA1eDhBYDkP/sTswdvS8DfgxR95noI1XOkKo="), new ads_mobile_sdk.h23("X8pDVhOfWHPgq/s+CdpactS16gi0nlxjX/L2YE1hHPrzUR+G4r0YRmElGf6Ahvlf", "VHy5czUXH67eV4LLU7Q+3vmFwIt/RWddOsc01MEQyK8=", Context.class, Integer.class), new ads_mobile_sdk.h23("cteT+rqNEwg3HyEmxRVPAOVwicDmuNB5UDoEjQ3vdK0FXnD9CgDvRth4Xntj4oEj", "XugZpUzCAWwf9yXHQiVTJxyJBX30AzKknq/SgbbnSIw=", Integer.class, Context.class, Boolean.class), new ads_mobile_sdk.h23("jsfk9HMo0yedmjDTHD+hMwyGQaMki63ygSYX4jIH/yP6uBy2aQXqKMiKD8vwGhLp", "A4ZQEmgufpl2gsu77BxngtX9fHNo5+TS7VHtkXbidxY=", Context.class), new ads_mobile_sdk.h23("8YQJC7VQmHxD7/GZ9k2gRV2VQIfdqQADGHzJT60d+8bYK16p+udHBIwFU8hSvW/e", "on9QsfrKuyWXki38EEwustvkSoK9JjNPx4HvoQn3V+c=", Context.class), new ads_mobile_sdk.h23("Cw5RXZSMI26nw/30vHkKZXhCVSbeu7r1v/PP3NXFsYfYjaZrqhQGj6OxdejSlrC9", "2sii5amj0RPRjj8JmAv2EuC/gfERRRXkZLJ91BUqhqM=", MotionEvent.class, DisplayMetrics.class), new ads_mobile_sdk.h23("AK6ST2KxyBSP1PBiUGTwuvJe3J+f290byaKYwMmvvNt+SHBWDHg0rP+RYwCf3lGo", "+oUaclTOUDANSF48EqXQ7RccmwakuvNdSgDlm2HE/oQ=", MotionEvent.class, DisplayMetrics.class)});
                return list;
            case 15:
                // Returns a shared static field rather than a new object, as do ids 17 and 21.
                return ads_mobile_sdk.cn0.a;
            case 16:
                return new Slot16Binding();
            case 17:
                return ads_mobile_sdk.qf3.a;
            case 18:
                return new ads_mobile_sdk.ji2();
            case 19:
                return new Slot19Binding();
            case 20:
                return new Slot20Binding();
            case 21:
                return ads_mobile_sdk.tf3.a;
            case 22:
                return new Slot22Binding();
            case 23:
                return new Slot23Binding();
            case 24:
                return new ads_mobile_sdk.mr2();
            case 25:
                return new ads_mobile_sdk.mx2();
            case 26:
                return new ads_mobile_sdk.xn3();
            case 27:
                return ContinuationHelper.create(0, 7, null);
            case 28:
                return new Slot28Binding();
            default:
                // The bundle type adapter factory is registered before create, so the converter
                // that is built includes it.
                JsonBuilder builder = new JsonBuilder();
                builder.registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory());
                return builder.create();
        }
    }
}
