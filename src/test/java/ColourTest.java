/*
 * Checks colour mode. Type 1 in the new-puzzle dialog sets colorChoice and shows the 컬러메뉴 palette,
 * which stays showing after a cancelled file dialog. Palette clicks set RGB, and the cells drawn
 * afterwards carry that value into the clues.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class ColourTest extends Gui {

   @Test
   public void swatchesSetTheColourAndTheCluesSplitByColour() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.press(Gui.newPuzzle(frame, 1, 0), "확인");
      Gui.settle();
      assertTrue(frame.colorChoice);
      menuDialog palette = Gui.dialog(menuDialog.class);
      assertEquals("컬러메뉴", palette.getTitle());
      Gui.menu(frame.fileMenu, "open");
      Gui.chooseFile(new java.io.File("."), null);
      assertTrue(palette.isShowing());

      // Each palette pixel picks one value, and the asserts pin both: this pixel gives 5, and
      // 125,55 gives 10.
      Gui.mouse(frame.menu, MouseEvent.MOUSE_PRESSED, 165, 35, false);
      assertEquals(5, frame.RGB);
      Gui.drag(frame.board, 20, 0, 0, 2, 0);
      Gui.mouse(frame.menu, MouseEvent.MOUSE_PRESSED, 125, 55, false);
      assertEquals(10, frame.RGB);
      Gui.drag(frame.board, 20, 3, 0, 4, 0);

      assertArrayEquals(new int[] {5, 5, 5, 10, 10, 0}, java.util.Arrays.copyOf(frame.data, 6));
      assertEquals(2, frame.numOfRow[0]);
      // Cells 0 to 2 hold 5 and cells 3 to 4 hold 10, so row 0 splits into runs of 3 and 2.
      assertArrayEquals(new int[] {3, 2}, new int[] {frame.rowNums[0][0], frame.rowNums[0][1]});
      assertArrayEquals(new int[] {5, 10},
         new int[] {frame.colorRow[0][0], frame.colorRow[0][1]});
      assertEquals(1, frame.numOfColumn[3]);
      assertEquals(10, frame.colorColumn[3][0]);
   }
}
