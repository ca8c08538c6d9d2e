/*
 * Base for protocol-buffer style output. Static helpers compute how many bytes a tag, varint,
 * string or length-delimited field will take, so lengths can be known before writing. Subclasses
 * supply the abstract write methods, and writeStringNoTagFallback handles strings the fast encoder
 * rejects.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean useUnsafe = UnsafeAccess.available;
    public CallbackAdapter output;

    public static int computeMessageSize(int i, ByteSequence bytes) {
        int computeTagSize = computeTagSize(i);
        int size = bytes.size();
        // Written as tag, then the payload length as a varint, then the payload: field 1 with 10
        // bytes gives 1 + 1 + 10 = 12.
        return computeUInt32SizeNoTag(size) + size + computeTagSize;
    }

    public static int computeSInt32SizeNoTag(int i) {
        // ZigZag maps signed values so small magnitudes stay short: -1 becomes 1 and 1 becomes 2,
        // each taking one byte.
        return computeUInt32SizeNoTag((i >> 31) ^ (i << 1));
    }

    public static int computeSInt64SizeNoTag(long j) {
        return computeUInt64SizeNoTag((j >> 63) ^ (j << 1));
    }

    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            // Ill-formed UTF-16 makes encodedLength throw. The fallback counts String.getBytes
            // output instead, which matches what writeStringNoTagFallback writes.
            length = Utf8Encoder.encodedLength(str);
        } catch (InvalidUtf16Exception e) {
            length = str.getBytes(ProtoCharsets.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeTagSize(int i) {
        // The low three bits are left for the wire type, so field numbers up to 15 take one byte.
        return computeUInt32SizeNoTag(i << 3);
    }

    public static int computeUInt32SizeNoTag(int i) {
        // Each varint byte carries seven bits, and the masks test for set bits above 7, 14, 21 or
        // 28. For example, 300 needs two bytes, and any negative int needs five.
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag(long j) {
        // The same scheme for 64 bits, up to ten bytes; a negative long always takes ten.
        if (((-128) & j) == 0) {
            return 1;
        }
        if (((-16384) & j) == 0) {
            return 2;
        }
        if (((-2097152) & j) == 0) {
            return 3;
        }
        if (((-268435456) & j) == 0) {
            return 4;
        }
        if (((-34359738368L) & j) == 0) {
            return 5;
        }
        if (((-4398046511104L) & j) == 0) {
            return 6;
        }
        if (((-562949953421312L) & j) == 0) {
            return 7;
        }
        if (((-72057594037927936L) & j) == 0) {
            return 8;
        }
        return (j & Long.MIN_VALUE) == 0 ? 9 : 10;
    }

    public final void writeStringNoTagFallback(String str, InvalidUtf16Exception cause) throws OutputSpaceException {
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", (Throwable) cause);
        byte[] bytes = str.getBytes(ProtoCharsets.UTF_8);
        try {
            // Writes a varint length prefix followed by the raw bytes, and reports running out of
            // buffer space as OutputSpaceException.
            writeUInt32NoTag(bytes.length);
            writeRawBytes(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e) {
            throw new OutputSpaceException(e);
        }
    }

    public abstract void writeBool(int i, boolean z);

    public abstract void writeBytes(int i, ByteSequence value);

    public abstract void writeEnum(int i, int i2);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed32NoTag(int i);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeRawByte(byte b);

    public abstract void writeRawBytes(byte[] bArr, int i, int i2);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

}
