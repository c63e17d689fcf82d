/*
 * Tests the size chooser reached from the new-puzzle dialog. A filled width and height add a new
 * entry to the size list, select it and build a board of that size. An empty height, or closing
 * the chooser, leaves the list at nine entries and keeps the selection.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Dialog;

import org.junit.Test;

public class ChooseSizeTest extends Gui {

   /** 새 로직퍼즐.., 선택.. with the two entries, 확인 there; returns the new-puzzle dialog. */
   static NewLogicDialog chooseSize(LogicBuilder frame, String width, String height)
         throws Exception {
      Gui.menu(frame.fileMenu, "new");
      NewLogicDialog d = Gui.dialog(NewLogicDialog.class);
      // pressLater is needed because 선택.. opens a modal dialog, and invokeAndWait would block
      // until that dialog closed.
      Gui.pressLater(d, "선택..");
      Dialog size = Gui.dialog(ChooseSizeDialog.class);
      Gui.type(Gui.fields(size)[0], width);
      Gui.type(Gui.fields(size)[1], height);
      Gui.press(size, "확인");
      Gui.settle();
      return d;
   }

   @Test
   public void customSizeIsAddedSelectedAndBuilt() throws Exception {
      LogicBuilder frame = Gui.start();
      NewLogicDialog d = chooseSize(frame, "12", "8");
      // The nine entries seen after a cancel, plus the added 12 x 8, give ten.
      assertEquals(10, d.sizeChoice.getItemCount());
      assertEquals("12 x 8", d.sizeChoice.getSelectedItem());
      Gui.press(d, "확인");
      Gui.settle();
      assertEquals(12, frame.sizeX);
      assertEquals(8, frame.sizeY);
      // A 12 x 8 board has 96 cells.
      assertEquals(96, frame.data.length);
   }

   @Test
   public void emptyHeightOrClosingCountsAsCancel() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.menu(frame.fileMenu, "new");
      NewLogicDialog closed = Gui.dialog(NewLogicDialog.class);
      Gui.pressLater(closed, "선택..");
      Gui.close(Gui.dialog(ChooseSizeDialog.class));
      assertEquals(9, closed.sizeChoice.getItemCount());
      Gui.press(closed, "취소");

      NewLogicDialog d = chooseSize(frame, "12", "");
      assertEquals(9, d.sizeChoice.getItemCount());
      assertEquals("10 x 10", d.sizeChoice.getSelectedItem());
      Gui.press(d, "확인");
      Gui.settle();
      assertEquals(10, frame.sizeX);
      assertEquals(10, frame.sizeY);
   }
}
