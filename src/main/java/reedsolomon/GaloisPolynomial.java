/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down
 * to the constant term. Leading zeros are stripped on construction, so only the zero polynomial
 * starts with 0. Addition and subtraction are both an XOR of aligned coefficients. Multiplying by
 * a monomial scales each coefficient with the field's multiply and shifts by appending zeros.
 * toString prints coefficients as powers of a, using the field's log table.
 */
package reedsolomon;

import java.util.Objects;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Throws on an empty array. When no stripping is needed, the caller's array is kept rather
     * than copied, so later changes to it show through. Example: {0, 0, 5, 1} becomes {5, 1}, and
     * {0, 0, 0} becomes {0}.
     */
    public GaloisPolynomial(GaloisField gf, int[] coeffs) {
        if (coeffs.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = gf;
        int coeffsLength = coeffs.length;
        if (coeffsLength <= 1 || coeffs[0] != 0) {
            this.coefficients = coeffs;
            return;
        }
        int firstNonZero = 1;
        while (firstNonZero < coeffsLength && coeffs[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coeffsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[coeffsLength - firstNonZero];
        System.arraycopy(coeffs, firstNonZero, this.coefficients, 0, this.coefficients.length);
    }

    /**
     * Degree counts from the end of the array: for {3, 0, 1}, degree 2 gives 3 and degree 0 gives
     * 1. A degree beyond the array throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    /**
     * Checking only the leading coefficient is enough, because the constructor leaves 0 in front
     * only for the zero polynomial.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        // GaloisField doesn't override equals, so this compares field instances by reference.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand makes this return the other polynomial itself, not a copy.
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The longer array's high-order coefficients have no partner and are copied straight. The
        // rest are XORed with the shorter array, aligned at the constant end. For {1, 2} and {3,
        // 4, 5}, lengthDiff is 1, giving {3, 1^4, 2^5} = {3, 5, 7}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // The constructor strips leading terms that cancelled: {1, 2} plus {1, 3} gives {0, 1},
        // stored as {1}.
        return new GaloisPolynomial(this.field, sumDiff);
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int size = this.coefficients.length;
        // The extra degree slots stay 0, which shifts every term up by degree: {1, 2} with degree
        // 2 and coefficient 1 becomes {1, 2, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GaloisPolynomial(this.field, product);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
        // Walks from the highest degree down to 0, skipping zero terms. For {3, 0, 1} in FIELD_19
        // this prints "a^4x^2 + 1", since logTable[3] is 4 and logTable[1] is 0.
        for (int degree = this.coefficients.length; --degree >= 0; ) {
            int coefficient = this.getCoefficient(degree);
            if (coefficient == 0) continue;
            if (coefficient < 0) {
                result.append(" - ");
                coefficient = -coefficient;
            } else if (result.length() > 0) {
                result.append(" + ");
            }
            // A coefficient of 1 is left implicit, except on the constant term where it prints as
            // "1".
            if (degree == 0 || coefficient != 1) {
                GaloisField field = this.field;
                Objects.requireNonNull(field);
                if (coefficient == 0) {
                    throw new IllegalArgumentException();
                }
                int alphaPower = field.logTable[coefficient];
                if (alphaPower == 0) {
                    result.append('1');
                } else if (alphaPower == 1) {
                    result.append('a');
                } else {
                    result.append("a^");
                    result.append(alphaPower);
                }
            }
            if (degree == 0) continue;
            if (degree == 1) {
                result.append('x');
                continue;
            }
            result.append("x^");
            result.append(degree);
        }
        return result.toString();
    }
}
