/*
 * Growable sequence of bits packed into int words, with bit i stored in word i / 32 at position i
 * & 31. Appends grow the array through ensureCapacity and then increase size, the count of bits in
 * use; getBit reads any index within the array, and equality, hashing and text output follow size
 * and the word array.
 */
package util.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {

    public int[] bits;
    public int size;

    public BitVector() {
        size = 0;
        bits = new int[1];
    }

    public BitVector(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitVector((int[]) bits.clone(), size);
    }

    /**
     * Rounds up to whole bytes: 9 bits give (9 + 7) / 8 = 2.
     */
    public final int getSizeInBytes() {
        return (size + 7) / 8;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            int[] words = bits;
            int i = size;
            words[i / 32] = (1 << (i & 31)) | words[i / 32];
        }
        size++;
    }

    /**
     * Appends the low numBits of value, most significant first: value 5 with numBits 3 appends 1,
     * 0, 1.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            ensureCapacity(size + numBits);
            while (true) {
                int bitIndex = numBits - 1;
                if (numBits > 0) {
                    appendBit(((value >> bitIndex) & 1) == 1);
                    numBits = bitIndex;
                } else {
                    return;
                }
            }
        } else {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
    }

    public final void appendVector(BitVector another) {
        int otherSize = another.size;
        ensureCapacity(size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(another.getBit(i));
        }
    }

    public final void ensureCapacity(int newSize) {
        if (newSize > bits.length << 5) {
            // Grows to just enough words for newSize, e.g. 33 bits need (33 + 31) / 32 = 2 words;
            // old words are copied so existing bits survive.
            int[] newBits = new int[((newSize + 31) / 32)];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public final boolean getBit(int idx) {
        return (bits[idx / 32] & (1 << (idx & 31))) != 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bits) + (size * 31);
    }

    @Override
    public final boolean equals(Object another) {
        if (!(another instanceof BitVector)) {
            return false;
        }
        BitVector otherVector = (BitVector) another;
        return size == otherVector.size && Arrays.equals(bits, otherVector.bits);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(size + 1 + (size / 8));
        for (int i = 0; i < size; i++) {
            // A space precedes every group of eight bits, so the text starts with a space whenever
            // size is positive.
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
