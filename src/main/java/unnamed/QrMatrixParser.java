/*
 * Reads the codeword bytes of a Data Matrix symbol, using the ZXing datamatrix Version for its
 * layout. The constructor checks the size, looks up the version, copies every data region into
 * mappingMatrix without the one-module borders around regions, and creates an empty readMask of
 * the same size. readCodewords walks mappingMatrix along diagonals, reading eight modules per
 * codeword through readModule, which wraps negative coordinates and marks each module in readMask;
 * the walk skips any anchor already marked, so corner shapes are not read again. The byte count
 * must equal the version's total codewords.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

final class QrMatrixParser {

    /**
     * Data modules only, with region borders removed; every read uses its height and width as
     * numRows and numColumns.
     */
    private final BitMatrix mappingMatrix;
    /**
     * Same size as mappingMatrix; a set bit means that module was already consumed by some
     * codeword.
     */
    private final BitMatrix readMask;
    private final Version version;

    QrMatrixParser(BitMatrix matrix) throws FormatException {
        int dimension = matrix.getHeight();
        // Only height is checked: it must be even and within 8 to 144, e.g. 10 passes while 9 or
        // 146 throws.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        // Must run before extractMatrix, which reads region sizes from this field.
        this.version = parseVersion(matrix);

        this.mappingMatrix = extractMatrix(matrix);

        // for masking code pattern
        this.readMask = new BitMatrix(mappingMatrix.getWidth(), mappingMatrix.getHeight());
    }

    /**
     * Copies module (ibitX, ibitY) of region (x1, y1) from source x1 * (moduleWidth + 2) + 1 +
     * ibitX, so each region's outer rows and columns are dropped. Example: a 12x12 matrix with
     * 10x10 regions gives one region each way, and result (c, r) comes from source (c + 1, r + 1).
     */
    private BitMatrix extractMatrix(BitMatrix bitMatrix) {
        int dimension = version.getSymbolSizeRows();
        int w = version.getSymbolSizeColumns();
        // Rejects a matrix whose height differs from the version's row count.
        if (bitMatrix.getHeight() != dimension) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int moduleHeight = version.getDataRegionSizeRows();
        int moduleWidth = version.getDataRegionSizeColumns();

        // Integer division gives how many regions fit along the rows and along the columns.
        int horiModuleCount = dimension / moduleHeight;
        int vertModuleCount = w / moduleWidth;

        // 将原始矩阵中间的码元、码字还原到 Matrix
        BitMatrix result = new BitMatrix(vertModuleCount * moduleWidth, horiModuleCount * moduleHeight);

        for (int y1 = 0; y1 < horiModuleCount; y1++) {

            int scanImTop = y1 * moduleHeight;
            for (int x1 = 0; x1 < vertModuleCount; x1++) {

                int scanImLeft = x1 * moduleWidth;
                for (int ibitY = 0; ibitY < moduleHeight; ibitY++) {

                    // 跳过模块的边框
                    int scanBitTop = y1 * (moduleHeight + 2) + 1 + ibitY;
                    int scanImY = scanImTop + ibitY;

                    for (int ibitX = 0; ibitX < moduleWidth; ibitX++) {
                        if (bitMatrix.get(x1 * (moduleWidth + 2) + 1 + ibitX, scanBitTop)) {
                            result.set(scanImLeft + ibitX, scanImY);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Corner shape: columns 0 to 2 of the last row, the last two columns of row 0, then rows 1 to
     * 3 of the last column, packed most significant bit first.
     */
    private int readCorner1(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = (readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        return currentByte;
    }

    /**
     * Rows numRows - 3 to numRows - 1 of column 0, the last four columns of row 0, then row 1 of
     * the last column.
     */
    private int readCorner2(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte |= (readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        return currentByte;
    }

    /**
     * Both bottom corners, then the last three columns of rows 0 and 1; every coordinate is in
     * range, so readModule does no wrapping here.
     */
    private int readCorner3(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = (readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        return currentByte;
    }

    /**
     * Rows numRows - 3 to numRows - 1 of column 0, the last two columns of row 0, then rows 1 to 3
     * of the last column.
     */
    private int readCorner4(int numRows, int numColumns) {
        int currentByte = 0;
        currentByte |= (readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        return currentByte;
    }

    // 已读的模块要标记下，作掩模要用
    private boolean readModule(int row, int column, int numRows, int numColumns) {
        // A row above the top wraps to the bottom and shifts the column by 4 - ((numRows + 4) &
        // 7); e.g. numRows 10 maps row -1 to 9 and column 0 to -2, which the next check then
        // wraps.
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        // Same wrap for columns, shifting the row; e.g. numColumns 10 turns column -2 into 8 and
        // adds 4 - (14 & 7) = -2 to the row.
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }

        // 标记读过了
        readMask.set(column, row);

        // 模块的高低电平 [true, black]
        return mappingMatrix.get(column, row);
    }

    /**
     * Standard codeword shape ending at (row, column): two modules from row - 2, three from row -
     * 1 and three from row, left to right, top row first.
     */
    private int readNormalModule(int row, int column, int numRows, int numColumns) {
        int currentByte = 0;
        currentByte = (readModule(row - 2, column - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row - 2, column - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row - 1, column - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row - 1, column - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row - 1, column, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row, column - 2, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row, column - 1, numRows, numColumns) ? 1 : 0);
        currentByte <<= 1;
        currentByte |= (readModule(row, column, numRows, numColumns) ? 1 : 0);
        return currentByte;
    }

    /**
     * Lookup uses height then width; a size with no matching version throws FormatException.
     */
    private static Version parseVersion(BitMatrix bitMatrix) throws FormatException {
        return Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
    }

    Version getVersion() {
        return version;
    }

    /**
     * The output length is version.getTotalCodewords(). The walk starts at row 4, column 0 and ends
     * once both row and column have passed the edges.
     */
    byte[] readCodewords() throws FormatException {

        // Sized from the version; ptr counts how many slots the walk actually fills.
        byte[] result = new byte[version.getTotalCodewords()];
        int dimension = mappingMatrix.getHeight();
        int w = mappingMatrix.getWidth();

        // Start of the first up-right diagonal.
        int row = 4;
        int column = 0;

        // bitMatrix 已经去掉参照标准符号了
        boolean readCorner1 = false;
        boolean readCorner2 = false;
        boolean readCorner3 = false;
        boolean readCorner4 = false;
        int ptr = 0;
        do {
            // Corner shapes replace a normal read at fixed start points, each at most once thanks
            // to its flag; which apply depends on the width, e.g. w = 12 gives 12 & 3 = 0 and 12 &
            // 7 = 4, so only corners 1 and 4 can fire.
            if (row == dimension && column == 0 && !readCorner1) {
                result[ptr] = (byte) readCorner1(dimension, w);
                // After a corner the walk steps up-right as on a normal diagonal.
                row -= 2;
                column += 2;
                ptr++;
                readCorner1 = true;
            } else if (row == dimension - 2 && column == 0 && ((w & 0x03) != 0) && !readCorner2) {
                result[ptr] = (byte) readCorner2(dimension, w);
                row -= 2;
                column += 2;
                ptr++;
                readCorner2 = true;
            } else if (row == dimension + 4 && column == 2 && ((w & 0x07) == 0) && !readCorner3) {
                result[ptr] = (byte) readCorner3(dimension, w);
                row -= 2;
                column += 2;
                ptr++;
                readCorner3 = true;
            } else if (row == dimension - 2 && column == 0 && ((w & 0x07) == 4) && !readCorner4) {
                result[ptr] = (byte) readCorner4(dimension, w);
                row -= 2;
                column += 2;
                ptr++;
                readCorner4 = true;
            } else {
                // Up-right sweep: two rows up and two columns right per step until leaving the top
                // or right edge.
                do {
                    // Reads only inside the matrix and only if the anchor module is not yet
                    // marked, e.g. by a corner shape.
                    if (row < dimension && column >= 0 && !readMask.get(column, row)) {
                        result[ptr] = (byte) readNormalModule(row, column, dimension, w);
                        ptr++;
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < w);
                // From the exit point, one row down and three columns right starts the down-left
                // sweep.
                row += 1;
                column += 3;

                // Read the bits
                do {
                    if (row >= 0 && column < w && !readMask.get(column, row)) {
                        result[ptr] = (byte) readNormalModule(row, column, dimension, w);
                        ptr++;
                    }
                    row += 2;
                    column -= 2;
                } while (row < dimension && column >= 0);
                // Three rows down and one column right starts the next up-right sweep.
                row += 3;
                column += 1;
            }
        } while (row < dimension || column < w);
        // A count different from the version's total rejects the symbol.
        if (ptr != version.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        return result;
    }
}
