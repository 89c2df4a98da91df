/*
 * Computes Reed-Solomon check symbols in place. The data part of the array is treated as a
 * polynomial over the field and shifted up by the check count. It is then divided by a generator
 * polynomial, and the remainder fills the tail of the same array. Generators are built on demand
 * and cached by degree, so later calls with the same or a smaller count reuse them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

    private final GaloisField field;
    /**
     * Indexed by degree. Entry 0 is the constant polynomial 1 seeded by the constructor, and each
     * later entry extends the one before it.
     */
    private final List<PolynomialGenerator> generators;


    public ReedSolomonEncoder(GaloisField field) {
        this.field = field;
        this.generators = new ArrayList<>();
        generators.add(new PolynomialGenerator(field, new int[]{1}));
    }

    private PolynomialGenerator getGenerator(int degree) {
        // Extends the cache from its last entry up to the requested degree. Each step multiplies
        // by the two-term polynomial with coefficients 1 and field.exp(d - 1 + base); with base 0,
        // degree 2 adds the factors for exp(0) and then exp(1).
        if (degree >= generators.size()) {
            PolynomialGenerator lastGenerator = generators.get(generators.size() - 1);
            for (int d = generators.size(); d <= degree; d++) {
                PolynomialGenerator nextGenerator = lastGenerator.multiply(
                        new PolynomialGenerator(field, new int[]{1,
                                field.exp(d - 1 + field.getGeneratorBase())}));
                generators.add(nextGenerator);
                lastGenerator = nextGenerator;
            }
        }
        return generators.get(degree);
    }

    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // The array holds the data followed by ecBytes slots to fill. For example, length 26 with
        // ecBytes 10 leaves 16 data symbols.
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        PolynomialGenerator generator = getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        PolynomialGenerator info = new PolynomialGenerator(field, infoCoefficients);
        // Shifting by ecBytes leaves the low terms empty, so the division remainder maps exactly
        // onto the check positions.
        info = info.multiplyByMonomial(ecBytes, 1);
        PolynomialGenerator[] divisionResult = info.divide(generator);
        PolynomialGenerator remainder = divisionResult[1];
        int[] coefficients = remainder.getCoefficients();
        // The remainder can have fewer coefficients than ecBytes when its leading terms are zero.
        // With ecBytes 10 and an 8-coefficient remainder, two zeros are written before the eight
        // values.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

}
