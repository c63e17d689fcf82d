import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;

import org.junit.After;
import org.junit.Test;

public class NewPuzzleTest {

   @After
   public void tearDown() throws Exception {
      Gui.closeAll();
   }

   @Test
   public void okRebuildsTheBoardAtTheChosenSizeAndTier() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.menu(frame.fileMenu, "new");
      Dialog d = Gui.dialog("새 로직퍼즐");
      Gui.choose(((NewLogicDialog) d).sizeChoice, 1);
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
      assertEquals(15 * 18 + 1, frame.board.getWidth());
      assertEquals("Kim: Star", frame.getTitle());
      assertFalse(frame.changed);
      assertFalse(d.isShowing());
   }
}
