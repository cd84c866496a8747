/*
 * Small int helpers over the fixed values 1 to 10.
 */
package app.payment;

public abstract class ArrayUtils {

   public static final int[] ONE_TO_TEN = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

   /**
    * Converts a 1-based index to a 0-based one, e.g. 3 gives 2; 0 raises a NullPointerException
    * through throw null.
    */
   public static int zeroBasedIndex(int index) {
      switch (index) {
         case 0:
            throw null;
         default:
            return index - 1;
      }
   }

   public static int[] copyPrefix(int length) {
      int[] result = new int[length];

      // Copies the first length values, e.g. 3 gives {1, 2, 3}; a length above 10 makes arraycopy
      // throw IndexOutOfBoundsException.
      System.arraycopy(ONE_TO_TEN, 0, result, 0, result.length);

      return result;
   }
}
