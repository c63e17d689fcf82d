/*
 * Checks the question asked before unsaved work is replaced. 아니오 goes straight on, and 예 opens the
 * save dialog with no other dialog showing. Closing either the save dialog or the question keeps
 * the frame and its starred title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfirmTest extends Gui {

   @Test
   public void newPuzzleOverUnsavedChangesAsksFirst() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.click(frame.board, 20, 0, 0, false);
      Gui.menu(frame.fileMenu, "new");
      ConfirmDialog ask = Gui.dialog(ConfirmDialog.class);
      assertEquals("종료 확인", ask.getTitle());
      // 아니오 skips saving and leads on to the new-puzzle dialog, which this test cancels.
      Gui.press(ask, "아니오");
      Gui.press(Gui.dialog(NewLogicDialog.class), "취소");
      Gui.settle();

      Gui.click(frame.board, 20, 1, 0, false);
      assertTrue(frame.changed);
      Gui.menu(frame.fileMenu, "new");
      Gui.press(Gui.dialog(ConfirmDialog.class), "예");
      SaveLogicDialog save = Gui.dialog(SaveLogicDialog.class);
      // The message lists the titles that are showing, so a failure names any extra dialog.
      assertEquals(Gui.showing().toString(), 1, Gui.showing().size());
      Gui.press(save, "취소");
      Gui.settle();
      assertTrue(Gui.showing().isEmpty());
   }

   @Test
   public void closingTheSaveOrTheQuestionKeepsTheWork() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.click(frame.board, 20, 0, 0, false);
      Gui.menu(frame.fileMenu, "save");
      Gui.close(Gui.dialog(SaveLogicDialog.class));
      assertEquals("nobody: nothing *", frame.getTitle());

      Gui.menu(frame.fileMenu, "exit");
      Gui.close(Gui.dialog(ConfirmDialog.class));
      // Closing the question still leads to the save dialog, as 예 does, and the frame stays open.
      Gui.dialog(SaveLogicDialog.class);
      assertTrue(frame.isDisplayable());
   }
}
