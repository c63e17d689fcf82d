/*
 * Checks editing on the 10 x 10 start board with 20-pixel cells. A left click toggles a cell and
 * adds a star to the title, and a drag fills a straight run. A right click clears a filled cell
 * and leaves an empty one empty. The row and column clues follow each edit.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class DrawTest extends Gui {

   @Test
   public void clicksAndDragsChangeTheCellsAndTheClues() throws Exception {
      LogicBuilder frame = Gui.start();
      assertFalse(frame.changed);

      Gui.click(frame.board, 20, 4, 5, false);
      // Cells are stored row by row, so cell (4, 5) sits at index 5 * 10 + 4.
      assertEquals(1, frame.data[5 * 10 + 4]);
      assertTrue(frame.changed);
      assertEquals("nobody: nothing *", frame.getTitle());
      Gui.click(frame.board, 20, 4, 5, false);
      assertEquals(0, frame.data[5 * 10 + 4]);

      Gui.drag(frame.board, 20, 2, 2, 6, 2);
      Gui.drag(frame.board, 20, 8, 0, 8, 3);
      assertEquals("nobody: nothing *", frame.getTitle());
      assertEquals(2, frame.numOfRow[2]);
      // Row 2 holds cells 2 to 6 from the first drag and cell 8 from the column drag, which gives
      // runs of 5 and 1.
      assertArrayEquals(new int[] {5, 1}, new int[] {frame.rowNums[2][0], frame.rowNums[2][1]});
      assertEquals(1, frame.numOfColumn[8]);
      assertEquals(4, frame.columnNums[8][0]);
      assertEquals(1, frame.columnNums[2][0]);

      Gui.click(frame.board, 20, 8, 1, true);
      assertEquals(0, frame.data[1 * 10 + 8]);
      // Clearing row 1 splits column 8's run of 4 into runs of 1 and 2.
      assertEquals(2, frame.numOfColumn[8]);
      assertArrayEquals(new int[] {1, 2},
         new int[] {frame.columnNums[8][0], frame.columnNums[8][1]});
      Gui.click(frame.board, 20, 8, 1, true);
      assertEquals(0, frame.data[1 * 10 + 8]);

      // a drag let go on the canvas's last pixel, past the grid, edits nothing and ends there
      Gui.mouse(frame.board, MouseEvent.MOUSE_PRESSED, 2 * 20 + 2, 6 * 20 + 2, false);
      Gui.mouse(frame.board, MouseEvent.MOUSE_DRAGGED, 5 * 20 + 2, 6 * 20 + 2, false);
      Gui.mouse(frame.board, MouseEvent.MOUSE_RELEASED, 10 * 20, 6 * 20 + 2, false);
      assertEquals(0, frame.data[6 * 10 + 2]);
      Gui.click(frame.board, 20, 7, 7, false);
      assertEquals(1, frame.data[7 * 10 + 7]);
   }
}
