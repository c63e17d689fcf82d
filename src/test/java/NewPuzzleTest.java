/*
 * Checks the new-puzzle dialog. 확인 rebuilds the board at the chosen size, with the matching cell
 * size and a title made of author and name. 취소 or the close box keep the old data array and the
 * start settings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NewPuzzleTest extends Gui {

   @Test
   public void okRebuildsTheBoardAtTheChosenSizeAndTier() throws Exception {
      LogicBuilder frame = Gui.start();
      NewLogicDialog d = Gui.newPuzzle(frame, 0, 1);
      // The first field is the puzzle name and the second is the author, as the title Kim: Star
      // shows.
      Gui.type(Gui.fields(d)[0], "Star");
      Gui.type(Gui.fields(d)[1], "Kim");
      Gui.press(d, "확인");
      Gui.settle();

      assertEquals(15, frame.sizeX);
      assertEquals(15, frame.sizeY);
      assertEquals(18, frame.XCELLSIZE);
      assertEquals(225, frame.data.length);
      assertEquals(15, frame.numOfColumn.length);
      assertEquals(15, frame.rowNums.length);
      // The board is fifteen cells of 18 pixels plus one pixel wide.
      assertEquals(15 * 18 + 1, frame.board.getWidth());
      assertEquals("Kim: Star", frame.getTitle());
      assertFalse(frame.changed);
      assertFalse(d.isShowing());
   }

   @Test
   public void cancelOrCloseLeavesTheBoard() throws Exception {
      LogicBuilder frame = Gui.start();
      int[] data = frame.data;
      Gui.close(Gui.newPuzzle(frame, 1, 2));
      assertSame(data, frame.data);
      NewLogicDialog d = Gui.newPuzzle(frame, 1, 2);
      Gui.press(d, "취소");
      Gui.settle();

      assertFalse(d.isShowing());
      assertEquals(10, frame.sizeX);
      assertEquals(20, frame.XCELLSIZE);
      assertFalse(frame.colorChoice);
      assertSame(data, frame.data);
      assertEquals("nobody: nothing", frame.getTitle());
   }
}
