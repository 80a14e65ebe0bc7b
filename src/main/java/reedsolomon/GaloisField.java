/*
 * Builds exponent and logarithm tables for a binary field of the given size and reduction value,
 * then multiplies elements by adding their logarithms modulo size minus one. Six shared instances
 * are created up front, and each GaloisPolynomial holds one of them.
 */
package reedsolomon;

public final class GaloisField {
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // Each step doubles x. Once x reaches size, it XORs in primitive and masks to size-1. In
        // FIELD_19, after 1, 2, 4, 8 the value 16 becomes (16 ^ 19) & 15 = 3, so expTable[4] is 3.
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = x;
            if ((x = x << 1) >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only size-1 entries are filled. logTable[0] stays 0 and multiply never reads it, because
        // a zero operand returns early.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0) return 0;
        if (b == 0) return 0;
        int[] expTable = this.expTable;
        final int[] logTable = this.logTable;
        // In FIELD_19, multiply(2, 8) sums logs 1 and 3 to 4 and returns expTable[4] = 3.
        int logSum = (logTable[a] + logTable[b]) % (this.size - 1);
        return expTable[logSum];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
