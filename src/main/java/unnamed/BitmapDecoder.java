/*
 * Wraps a byte array for BitmapFactory decoding with options supplied at call time: mode 0 decodes
 * only for the effect on the options and returns fy4.a, and any other mode returns the decoded
 * bitmap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Function1 {
    public final int mode;
    public final byte[] bytes;

    public BitmapDecoder(byte[] bytes, int mode) {
        this.mode = mode;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        byte[] data = this.bytes;
        BitmapFactory.Options options = (BitmapFactory.Options) obj;
        switch (i) {
            case 0:
                // Decodes only to fill in the options (e.g. bounds)
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                return kotlin.Unit.INSTANCE;
            default:
                // The whole array from offset 0 is decoded, and the result is whatever
                // BitmapFactory returns for these options, including null when it cannot decode.
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }
}
