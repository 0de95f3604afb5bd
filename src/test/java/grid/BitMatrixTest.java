/*
 * Checks BitMatrix cell and flag access and its text form. Each row prints every cell as a space
 * and a digit, and a -1 cell as two spaces.
 */
package grid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {

    @Test
    public void setGetAndTextForm() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.setCell(0, 0, 1);
        matrix.setFlag(1, 1, true);
        matrix.setCell(2, 1, -1);

        assertEquals(1, matrix.getCell(0, 0));
        assertEquals(0, matrix.getCell(1, 0));
        assertEquals(1, matrix.getCell(1, 1));
        assertEquals(" 1 0 0\n 0 1  \n", matrix.toString());
    }
}
