/*
 * Checks clue counting and the cell-size rule directly. draw writes cell values and has the clue
 * canvases recount, and row and column trim the clue arrays to their counts. A black-and-white
 * line with no filled cell gets a single 0 clue, and a colour line gets none. In colour, a run
 * also breaks where the value changes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.util.Arrays;

import org.junit.Test;

/** The rules that drawing rests on: clue runs for rows and columns, and the cell-size tiers. */
public class RulesTest extends Gui {

   LogicBuilder frame;

   /** Fills the cells as drawing does and has the clue canvases count them. */
   void draw(int... cells) throws Exception {
      EventQueue.invokeAndWait(() -> {
         for (int i = 0; i < cells.length; i += 2) {
            // cells holds index-value pairs, so draw(0, 1, 3, 1) sets cells 0 and 3 to 1.
            frame.data[cells[i]] = cells[i + 1];
         }
         frame.col.getColumn();
         frame.row.getRow();
      });
   }

   int[] row(int r) {
      return Arrays.copyOf(frame.rowNums[r], frame.numOfRow[r]);
   }

   int[] column(int c) {
      return Arrays.copyOf(frame.columnNums[c], frame.numOfColumn[c]);
   }

   @Test
   public void blackAndWhiteRunsReachTheEdgeAndAnEmptyLineGivesZero() throws Exception {
      frame = Gui.start();
      draw(0, 1, 1, 1, 3, 1, 4, 1, 5, 1, 9, 1, 90, 1);
      // Row 0 holds 1 at cells 0, 1, 3, 4, 5 and 9, which gives runs of 2, 3 and 1; the last run
      // ends at the edge.
      assertArrayEquals(new int[] {2, 3, 1}, row(0));
      assertArrayEquals(new int[] {0}, row(5));
      assertArrayEquals(new int[] {1}, row(9));
      assertArrayEquals(new int[] {1, 1}, column(0));
      assertArrayEquals(new int[] {0}, column(2));
   }

   @Test
   public void colourRunsEndAtAColourChangeAndAnEmptyLineGivesNoClue() throws Exception {
      frame = Gui.start();
      Gui.press(Gui.newPuzzle(frame, 1, 0), "확인");
      Gui.settle();
      draw(0, 5, 1, 5, 2, 7, 3, 7, 4, 7, 9, 5, 19, 7, 99, 7);
      // Cells 0 to 4 hold 5, 5, 7, 7, 7 and cell 9 holds 5, so the change of value alone splits
      // the run of 2 from the run of 3.
      assertArrayEquals(new int[] {2, 3, 1}, row(0));
      assertArrayEquals(new int[] {5, 7, 5}, Arrays.copyOf(frame.colorRow[0], 3));
      assertArrayEquals(new int[] {}, row(5));
      assertArrayEquals(new int[] {1, 1, 1}, column(9));
      assertArrayEquals(new int[] {5, 7, 7}, Arrays.copyOf(frame.colorColumn[9], 3));
      assertArrayEquals(new int[] {}, column(5));
   }

   @Test
   public void cellSizeFollowsTheLargerSideInBothModes() throws Exception {
      frame = Gui.start();
      // Each entry is width, height and expected cell size. The larger side picks the tier, so 14
      // by 15 gives 18.
      int[][] tiers = {{14, 14, 20}, {14, 15, 18}, {19, 19, 18}, {19, 20, 16}, {24, 24, 16},
         {25, 24, 14}};
      for (boolean colour : new boolean[] {false, true}) {
         for (int[] tier : tiers) {
            EventQueue.invokeAndWait(() -> {
               frame.colorChoice = colour;
               frame.sizeX = tier[0];
               frame.sizeY = tier[1];
               frame.resizeLogicBuilder();
            });
            assertEquals(Arrays.toString(tier) + " colour " + colour, tier[2], frame.XCELLSIZE);
            assertEquals(tier[0] * tier[2] + 1, frame.board.getWidth());
         }
      }
   }
}
