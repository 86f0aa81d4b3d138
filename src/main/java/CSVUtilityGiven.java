/*
 * Reads a text file line by line into a growable list, copies it to a string array, then splits
 * each line on commas into a ragged two-dimensional table, optionally skipping the first line.
 * main runs readCSV on two relative file names with header false and passes each table to
 * ArrayUtility.show.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * This program is to help you read in a CSV file, storing in two different ways:
 * 1. in a one-dimensional array; 2. in a two-dimensional array.
 *
 */
public class CSVUtilityGiven {

    /**
     * Reads in a file, store in a one-dimensional array (each will be a String)
     * @param filename is the name of the file to be read in.
     * @return the array of String
     * @throws FileNotFoundException if the file cannot be found
     */
    public static String[] readFile(String filename) throws FileNotFoundException {
        Scanner scanner = new Scanner(new File(filename)); // open the file
        ArrayList<String> list = new ArrayList<String>();
        // use while-loop to go through the file line by line until the last line
        while (scanner.hasNext()) {
            String line = scanner.nextLine(); // each line is read in as a String and stored in list
            list.add(line);
        }
        scanner.close();

        // convert the list to array first
        String[] lines = new String[list.size()];
        for (int i = 0; i < lines.length; i ++) {
            lines[i] = list.get(i);
        }
        return lines; // return the array
    }

    /**
     * read a CSV file and store in a two-dimensional array.
     *
     * @param filename is the name of the file to be read in
     * @param header indicates if the first line of the file stores the name of fields
     *               if header == true, this is the first line
     * @return the two-dimensional array that stores the data
     * @throws FileNotFoundException if the file cannot be found
     */
    public static String[][] readCSV(String filename, boolean header) throws FileNotFoundException {
        String[] lines = readFile(filename); // use readFile() to read in the whole file
        int start = 0;
        if (header) { // first line stores field name of each row,
            start = 1; // should not be stored into the array
        }
        int row = 0; // number of row
        // one row per remaining line; each row's length is set by its own fields
        String[][] csv = new String[lines.length - start][];
        while (row < csv.length) {
            // splitting each line by ',' => a record with k fields => store in k columns
            csv[row] = lines[row + start].split(",", -1);
            row ++;
        }
        return csv; // return the two-dimensional array
    }

    public static void main(String[] args) throws FileNotFoundException {
        // Relative names resolve against the directory the program runs from, and header false
        // keeps each file's first line as row 0.
        String[][] courses = readCSV("course-db.csv", false);
        ArrayUtility.show(courses);

        String[][] scores = readCSV("golf-score.csv", false);
        ArrayUtility.show(scores);
    }
}
