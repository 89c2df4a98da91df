/*
 * Encodes a string as an Aztec barcode and renders it into a bit matrix at least as large as the
 * requested size. encode reads the charset, error-correction percent and layer count from optional
 * hints, then calls encodeAztec. encodeAztec rejects any format other than AZTEC and runs the
 * encoder on the string's bytes. renderMatrix scales each module of the encoded code by one
 * whole-number factor and centres the result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {
    private static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height,
                                         Charset charset, int eccPercent, int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // The text becomes bytes in the chosen charset before encoding, so characters that charset
        // can't represent change in the output.
        AztecCode aztec = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        BitMatrix code2 = code.getMatrix();
        // A code without a matrix can't be rendered, so this fails at once with
        // IllegalStateException.
        if (code2 == null) {
            throw new IllegalStateException();
        }
        int codeWidth = code2.getWidth();
        int codeHeight = code2.getHeight();
        // Requested sizes smaller than the code are raised to the code's own size, so the scale
        // factor below is never less than 1.
        int outputWidth = Math.max(width, codeWidth);
        int outputHeight = Math.max(height, codeHeight);

        // Largest whole scale that fits both dimensions; e.g. a 21x21 code into 100x80 gives
        // min(4, 3) = 3, so the code covers 63x63.
        int multiple = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
        // Padding splits the leftover space so the scaled code is centred; in the example above,
        // left is (100-63)/2 = 18 and top is (80-63)/2 = 8.
        int leftPadding = (outputWidth - codeWidth * multiple) / 2;
        int topPadding = (outputHeight - codeHeight * multiple) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < codeHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < codeWidth; inputX++, outputX += multiple) {
                // Each set module fills a multiple-by-multiple square at its scaled position in
                // the output.
                if (code2.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Defaults when no hint overrides them: ISO-8859-1, 33 percent error correction, and
        // layers 0 passed through to the encoder.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values go through toString, so a string or number is accepted; an unknown
                // charset name or an unparseable number throws here.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
