/*
 * Checks the frame as started: an empty 10 x 10 black-and-white board titled nobody: nothing. Its
 * content panel holds the button, the column clues, the row clues and the board, in that order,
 * inside the scroll pane.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import org.junit.Test;

public class StartTest extends Gui {

   @Test
   public void startShowsTheEmptyTenByTenBoard() throws Exception {
      LogicBuilder frame = Gui.start();
      Gui.settle();

      assertTrue(frame.isShowing());
      assertEquals("nobody: nothing", frame.getTitle());
      assertEquals(10, frame.sizeX);
      assertEquals(10, frame.sizeY);
      assertFalse(frame.colorChoice);
      assertEquals(100, frame.data.length);
      Component[] parts = frame.contentPanel.getComponents();
      assertEquals(4, parts.length);
      assertSame(frame.button, parts[0]);
      assertSame(frame.col, parts[1]);
      assertSame(frame.row, parts[2]);
      assertSame(frame.board, parts[3]);
      assertSame(frame.contentPanel, frame.scrollPane.getComponent(0));
      // 201 is ten cells of 20 pixels plus one pixel, the same width rule RulesTest checks for
      // every tier.
      assertEquals(201, frame.board.getWidth());
   }
}
