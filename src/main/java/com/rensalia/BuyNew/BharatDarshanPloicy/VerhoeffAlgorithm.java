/*
 * Runs the Verhoeff check over a digit string, starting at the rightmost digit and folding each
 * digit through two fixed lookup tables; nothing is kept between calls.
 */
package com.rensalia.BuyNew.BharatDarshanPloicy;

/**
 * Verhoeff check-digit test (dihedral group D5), used on Aadhaar numbers.
 */
public class VerhoeffAlgorithm {

    /**
     * Group operation table: D[c][x] combines the running check value c with a permuted digit x.
     */
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};

    /**
     * Position permutation table; the loop indexes it with i % 8, so the row used repeats every
     * eight digits.
     */
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** True when the digit string (check digit last) passes the Verhoeff checksum. */
    public static boolean validateVerhoeff(String num) {
        int c = 0;
        int len = num.length();
        for (int i = 0; i < len; i++) {
            // i is 0 at the check digit; any non-digit character gives an offset outside 0..9 and
            // fails at once.
            int digit = num.charAt(len - 1 - i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            // For "12": '2' gives P[0][2]=2, c=D[0][2]=2; '1' gives P[1][1]=5, c=D[2][5]=7, so it
            // fails.
            c = D[c][P[i % 8][digit]];
        }
        // An empty string skips the loop and returns true.
        return c == 0;
    }
}
