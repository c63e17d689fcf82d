/*
 * Checks that three routes each dispose the frame and fire windowClosed exactly once: the exit
 * command, the close box, and the close box over unsaved work answered with 아니오. No dialog may be
 * left showing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class ExitTest extends Gui {

   /**
    * Counts windowClosed events across all three frames in the test.
    */
   int closed;

   /** A frame that counts windowClosed, the event on which main's listener ends the program. */
   LogicBuilder startCounted() throws Exception {
      LogicBuilder frame = Gui.start();
      frame.addWindowListener(new WindowAdapter() {
         public void windowClosed(WindowEvent e) {
            closed++;
         }
      });
      return frame;
   }

   @Test
   public void exitAndTheCloseBoxDisposeTheFrame() throws Exception {
      LogicBuilder frame = startCounted();
      Gui.menu(frame.fileMenu, "exit");
      // The test settles twice, so that the windowClosed event queued by the dispose has also been
      // delivered.
      Gui.settle();
      Gui.settle();
      assertFalse(frame.isDisplayable());
      assertEquals(1, closed);

      LogicBuilder second = startCounted();
      Gui.close(second);
      Gui.settle();
      Gui.settle();
      assertFalse(second.isDisplayable());
      assertEquals(2, closed);

      LogicBuilder changed = startCounted();
      Gui.click(changed.board, 20, 0, 0, false);
      Gui.close(changed);
      // 아니오 skips saving and lets the close go on.
      Gui.press(Gui.dialog(ConfirmDialog.class), "아니오");
      Gui.settle();
      Gui.settle();
      assertFalse(changed.isDisplayable());
      assertEquals(3, closed);
      assertTrue(Gui.showing().isEmpty());
   }
}
