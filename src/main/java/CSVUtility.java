/*
 * Reads a text file into an array of lines and splits each line on commas into a two-dimensional
 * string table, optionally skipping the first line. readCSV calls readFile first, so the whole
 * file is held in memory before any splitting.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class CSVUtility
{
    /**
     * Reads all lines in a file and returns them as an array.
     * 
     * @param filename
     *            String filepath to the file you wish to read, can be project
     *            relative.
     * @return A String array, each element contains a line from the supplied
     *         file
     * @throws FileNotFoundException
     *             If the supplied file cannot be found
     */
    public static String[] readFile(String filename) throws FileNotFoundException
    {
        Scanner scanner = new Scanner(new File(filename));
        int lineCount = 0;
        // hasNext skips whitespace, so blank lines at the end of the file are neither counted nor
        // returned.
        while (scanner.hasNext()) // First count lines to allocate arrays
        {
            scanner.nextLine();
            lineCount++;
        }
        scanner.close();
        String[] lines = new String[lineCount]; // Allocate arrays accordingly
        // A fresh Scanner is needed because the counting pass has already consumed every line.
        scanner = new Scanner(new File(filename));
        for (int i = 0; i < lineCount; i++)
            lines[i] = scanner.nextLine();
        scanner.close();
        return lines;
    }

    /**
     * Reads a file into a 2D string array. Each row holds the fields of one
     * record as split on commas.
     * 
     * @param filename
     *            Path to the file, project relative or absolute
     * @param header
     *            Whether or not we want to drop the header record; set false if
     *            not sure.
     * @return the CSV records, where each row is a record (even the header if
     *         you choose not to drop it) and each field is represented by a
     *         column.
     * @throws FileNotFoundException
     *             Because it needs a file supplied.
     */
    public static String[][] readCSV(String filename, boolean header) throws FileNotFoundException
    {
        String[] data = readFile(filename); // Read in the lines...

        int lineOffset = (header) ? 1 : 0; // Track if we are ignoring a header

        // Find the largest number of fields in any record
        int maxElement = 0;
        for (int i = lineOffset; i < data.length; i++)
            maxElement = Math.max(data[i].split(",", -1).length, maxElement);

        // The width set here does not last, because the loop below replaces each row with its own
        // split array: lines a,b and c give rows of length 2 and 1.
        String csv[][] = new String[data.length - lineOffset][maxElement];

        // Each row is replaced by the fields split from its line
        for (int i = lineOffset; i < data.length; i++)
            csv[i - lineOffset] = data[i].split(",", -1);

        return csv;
    }

}
