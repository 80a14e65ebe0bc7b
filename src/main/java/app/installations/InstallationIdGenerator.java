package app.installations;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds a random 22-character id from a UUID plus one extra byte.
 */
public final class InstallationIdGenerator {

    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

    @NonNull
    public String generateId() {
        UUID uuid = UUID.randomUUID();

        // 17 bytes: 16 for the UUID, and the last slot for the saved first byte.
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] b = byteBuffer.array();

        // Keep the original first byte at the end, then force the fixed prefix bits into the first byte
        b[16] = b[0];
        // Keeps the low four bits and sets the high four to 0111.
        b[0] = (byte) (VERSION_MASK & b[0] | VERSION_BITS);

        // 17 bytes give at least 23 Base64 characters; only the first 22 are kept.
        return new String(Base64.encode(b, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
