/*
 * Prints a two-dimensional string table to standard output, one line per row. Each row is shown
 * in brackets with its fields separated by commas, so a ragged row shows only its own fields.
 */
import java.util.Arrays;

/**
 * Helps you look at the contents of an array.
 */
public class ArrayUtility {

    /**
     * Prints each row of a two-dimensional array on its own line.
     * @param table is the array to be printed; its rows may have different lengths
     */
    public static void show(String[][] table) {
        for (String[] row : table) {
            System.out.println(Arrays.toString(row));
        }
    }
}
