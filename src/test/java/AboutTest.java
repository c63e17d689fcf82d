/*
 * Checks that the help menu's about command shows an AboutDialog with the expected title and date
 * labels, and that pressing its 확인 button hides it again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AboutTest extends Gui {

   @Test
   public void aboutShowsVersionAndDate() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.menu(frame.helpMenu, "about");
      AboutDialog about = Gui.dialog(AboutDialog.class);
      assertEquals("로직빌더 3.0", about.titleLabel.getText());
      assertEquals("03/01/2005", about.dayLabel.getText());
      Gui.press(about, "확인");
      Gui.settle();
      assertFalse(about.isShowing());
   }
}
