/*
 * A grid with two modes: one constructor allocates a zeroed height-by-width byte array, and the
 * other wraps a GridSource and fixes the height at 60. mode records which one was used. Only mode
 * 0 works with the cell accessors and the text dump; in mode 1 the byte[][] casts in getCell,
 * setCell and setFlag throw ClassCastException.
 */
package grid;

import source.GridSource;

public final class BitMatrix {
    // 0: cells hold a byte grid, 1: cells hold a GridSource
    public final int mode;
    public Object cells;
    public int width;
    public int height;

    /**
     * Rows come first, so cells[y][x] is column x of row y.
     */
    public BitMatrix(int width, int height) {
        this.mode = 0;
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public BitMatrix(GridSource source, int width) {
        this.mode = 1;
        this.height = 60;
        this.cells = source;
        this.width = width;
    }

    public final byte getCell(int x, int y) {
        return ((byte[][]) this.cells)[y][x];
    }

    /**
     * The int is narrowed to a byte, so 300 is stored as 44.
     */
    public final void setCell(int x, int y, int value) {
        ((byte[][]) this.cells)[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean value) {
        ((byte[][]) this.cells)[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * Each cell prints as " 0", " 1" or two spaces for any other value, one line per row; a row
     * holding 1 and 5 prints " 1  " followed by a newline.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);
                int row = 0;

                for (int rowCount = this.height; row < rowCount; ++row) {
                    byte[] line = ((byte[][]) this.cells)[row];
                    int col = 0;

                    for (int colCount = this.width; col < colCount; ++col) {
                        switch (line[col]) {
                            case 0:
                                builder.append(" 0");
                                break;
                            case 1:
                                builder.append(" 1");
                                break;
                            default:
                                builder.append("  ");
                        }
                    }

                    builder.append('\n');
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }
}
