/*
 * Reads and writes values on the Parcel in the public parcel field, which must be set before any
 * call. A text unit is written as a type byte 0, 1 or 2, followed by a float only when its type is
 * nonzero; readTextUnit reads back in that order.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelCodec {
    public Parcel parcel;

    public long readCompactLong() {
        int n = jb0.n;
        long j = this.parcel.readLong();
        long j2 = 63;
        // Low six bits of 16 or more are read back one higher.
        return (j & j2) < 16L ? j : (j & -64) | ((j & j2) + 1);
    }

    public long readTextUnit() {
        long j;
        Parcel parcel = this.parcel;
        byte b = parcel.readByte();
        // Bytes 1 and 2 map back to the same constants writeTextUnit turns into 1 and 2, and any
        // other byte maps to type 0.
        if (b == 1) {
            j = 4294967296L;
        } else if (b == 2) {
            j = 8589934592L;
        } else {
            j = 0L;
        }
        // Type 0 returns kp4.c without reading a float.
        if (lp4.a(j, 0L)) {
            return kp4.c;
        }
        return m72.x(parcel.readFloat(), j);
    }

    public void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public void writeTextUnit(long j) {
        byte b;
        long type = kp4.b(j);
        if (lp4.a(type, 0L)) {
            b = 0;
        } else if (lp4.a(type, 4294967296L)) {
            b = 1;
        } else if (lp4.a(type, 8589934592L)) {
            b = 2;
        } else {
            b = 0;
        }
        writeByte(b);
        // The float is written only for a nonzero type.
        if (!lp4.a(kp4.b(j), 0L)) {
            writeFloat(kp4.c(j));
        }
    }
}
