/*
 * Tests the jobs of CSVUtility and CSVUtilityGiven on files written to a temporary folder, and the
 * program CSVUtilityGiven.main on the data files in the project's root.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CSVUtilityTest {

    // A header, a row with an empty last field, a short row and blank lines at the end
    private static final String TEXT = "name,par\nOak,72,\nPine\n\n\n";
    /**
     * Blank lines are expected to be dropped, so the three trailing newlines in TEXT add no
     * entries.
     */
    private static final String[] LINES = {"name,par", "Oak,72,", "Pine"};
    /**
     * The header is expected to be skipped. "Oak,72," must keep its empty last field as a third
     * element, and "Pine" stays a one-field row.
     */
    private static final String[][] RECORDS = {{"Oak", "72", ""}, {"Pine"}};

    /**
     * JUnit gives each test its own fresh temporary directory and deletes it afterwards.
     */
    @TempDir
    Path dir;

    private String write(String text) throws IOException {
        // Each call overwrites the same in.csv and returns its path as a string.
        return Files.writeString(dir.resolve("in.csv"), text).toString();
    }

    @Test
    void csvUtilityReadFile() throws IOException {
        assertArrayEquals(LINES, CSVUtility.readFile(write(TEXT)));
    }

    @Test
    void csvUtilityReadCSV() throws IOException {
        assertArrayEquals(RECORDS, CSVUtility.readCSV(write(TEXT), true));
    }

    @Test
    void csvUtilityGivenReadFile() throws IOException {
        assertArrayEquals(LINES, CSVUtilityGiven.readFile(write(TEXT)));
    }

    @Test
    void csvUtilityGivenReadCSV() throws IOException {
        assertArrayEquals(RECORDS, CSVUtilityGiven.readCSV(write(TEXT), true));
    }

    @Test
    void mainShowsBothFiles() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output is swapped for a buffer so the printed rows can be searched; the finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            CSVUtilityGiven.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        for (String name : new String[] {"course-db.csv", "golf-score.csv"}) {
            // Files are read relative to the working directory, which must be the project root.
            for (String line : Files.readAllLines(Path.of(name))) {
                // Each expected row follows the Arrays.toString form, so "Oak,72" becomes "[Oak,
                // 72]". The line itself is the failure message.
                assertTrue(out.toString().contains("[" + line.replace(",", ", ") + "]"), line);
            }
        }
    }

    @Test
    void headerFalseKeepsFirstLineAsRowZero() throws IOException {
        String file = write(TEXT);
        // Both implementations read the same file and must agree.
        for (String[][] csv : new String[][][] {CSVUtility.readCSV(file, false),
                CSVUtilityGiven.readCSV(file, false)}) {
            // Three rows are expected: the header plus two records, with blank lines still
            // excluded.
            assertEquals(3, csv.length);
            assertArrayEquals(new String[] {"name", "par"}, csv[0]);
        }
    }

    @Test
    void missingFileThrowsFileNotFoundException() {
        // The path lies in the temporary directory but is never written.
        String missing = dir.resolve("missing.csv").toString();
        assertThrows(FileNotFoundException.class, () -> CSVUtility.readFile(missing));
        assertThrows(FileNotFoundException.class, () -> CSVUtility.readCSV(missing, true));
        assertThrows(FileNotFoundException.class, () -> CSVUtilityGiven.readFile(missing));
        assertThrows(FileNotFoundException.class, () -> CSVUtilityGiven.readCSV(missing, true));
    }
}
