import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;

/**
 * Drives LogicBuilder from a test thread as a user does: menu commands, buttons and
 * mouse events are dispatched on the event thread, modal dialogs are awaited among the windows.
 * The tests extend it, so that each one ends with its windows closed.
 */
class Gui {

   /** What the event thread threw since the last closeAll(). */
   static final List<Throwable> thrown = new ArrayList<Throwable>();

   /** Builds and shows the frame as LogicBuilder.main does, without its System.exit listener. */
   static LogicBuilder start() throws Exception {
      // Event-thread exceptions would otherwise only be printed; collected here, closeAll turns
      // them into a failure.
      Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
      // One-element array so the lambda can hand the frame back out.
      LogicBuilder[] frame = new LogicBuilder[1];
      EventQueue.invokeAndWait(() -> {
         frame[0] = new LogicBuilder();
         frame[0].setVisible(true);
         frame[0].toFront();
         // Sizes the board for the default 10 x 10; StartTest expects a width of 201.
         frame[0].resizeLogicBuilder();
      });
      return frame[0];
   }

   /** Disposes every window that a test left behind; fails if the event thread threw. */
   @After
   public void closeAll() throws Exception {
      EventQueue.invokeAndWait(() -> {
         // Every window, hidden ones included, so a modal dialog a test left open cannot block the
         // next test.
         for (Window w : Window.getWindows()) {
            w.dispose();
         }
      });
      // Copied and cleared before throwing, so the next test starts with an empty list.
      List<Throwable> seen = new ArrayList<Throwable>(thrown);
      thrown.clear();
      if (!seen.isEmpty()) {
         throw new AssertionError("the event thread threw " + seen, seen.get(0));
      }
   }

   /** 새 로직퍼즐.. with a type and a size chosen; the caller presses 확인 or 취소. */
   static NewLogicDialog newPuzzle(LogicBuilder frame, int type, int size) throws Exception {
      menu(frame.fileMenu, "new");
      NewLogicDialog d = dialog(NewLogicDialog.class);
      choose(d.typeChoice, type);
      choose(d.sizeChoice, size);
      return d;
   }

   /** Starts a menu command on the event thread, as a click on the item does. */
   static void menu(Menu menu, String command) {
      for (int i = 0; i < menu.getItemCount(); i++) {
         MenuItem item = menu.getItem(i);
         if (command.equals(item.getActionCommand())) {
            // invokeLater, because a command that opens a modal dialog would hold invokeAndWait
            // until the dialog closed.
            EventQueue.invokeLater(() -> item.dispatchEvent(
               new ActionEvent(item, ActionEvent.ACTION_PERFORMED, command)));
            return;
         }
      }
      throw new AssertionError("no menu item " + command);
   }

   /** Waits until a dialog of this class is showing, and returns the newest one. */
   static <T extends Dialog> T dialog(Class<T> type) throws Exception {
      // At most 200 tries of 50 ms, about ten seconds, before failing.
      for (int tries = 0; tries < 200; tries++) {
         T found = null;
         for (Window w : Window.getWindows()) {
            // Later matches overwrite earlier ones, so the last showing one in getWindows is
            // returned.
            if (type.isInstance(w) && w.isShowing()) {
               found = type.cast(w);
            }
         }
         if (found != null) {
            // Lets the dialog's own setup events run before the caller touches it.
            settle();
            return found;
         }
         Thread.sleep(50);
      }
      throw new AssertionError("no " + type.getName() + " showing");
   }

   /** The titles of the dialogs showing now. */
   static List<String> showing() {
      List<String> titles = new ArrayList<String>();
      for (Window w : Window.getWindows()) {
         if (w instanceof Dialog && w.isShowing()) {
            titles.add(((Dialog) w).getTitle());
         }
      }
      return titles;
   }

   /** Presses a button and waits for its handler; the button must not open a modal dialog. */
   static void press(Dialog d, String label) throws Exception {
      Button b = button(d, label);
      // invokeAndWait returns only after the handler has run, which is why a modal dialog here
      // would hang the test.
      EventQueue.invokeAndWait(() -> click(b));
   }

   /** Presses a button that opens another modal dialog. */
   static void pressLater(Dialog d, String label) {
      Button b = button(d, label);
      EventQueue.invokeLater(() -> click(b));
   }

   /** Waits until every event queued so far, and the command it runs, has finished. */
   static void settle() throws Exception {
      // An empty task runs only after every event queued before it.
      EventQueue.invokeAndWait(() -> { });
   }

   /** The dialog's text fields in the order they were added. */
   static TextField[] fields(Dialog d) {
      List<Component> all = new ArrayList<Component>();
      collect(d, TextField.class, all);
      return all.toArray(new TextField[0]);
   }

   /** Selects an entry of a Choice and sends the ItemEvent that a user's choice sends. */
   static void choose(Choice choice, int index) throws Exception {
      EventQueue.invokeAndWait(() -> {
         // select alone sends no ItemEvent, so the dialog's listeners would not see the change.
         choice.select(index);
         choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED,
            choice.getSelectedItem(), ItemEvent.SELECTED));
      });
   }

   /** Closes a window by its close box, as the window manager asks; it may open a modal dialog. */
   static void close(Window w) throws Exception {
      // invokeLater, since the close may open a modal dialog that would hold invokeAndWait.
      EventQueue.invokeLater(() ->
         w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
      settle();
   }

   /** Answers a showing file dialog with a folder and a file name; a null name cancels it. */
   static void chooseFile(File dir, String name) throws Exception {
      FileDialog fd = dialog(FileDialog.class);
      EventQueue.invokeAndWait(() -> {
         fd.setDirectory(dir.getPath() + File.separator);
         fd.setFile(name);
         // Hiding the file dialog ends its modal show, which then reads the folder and name set
         // above.
         fd.setVisible(false);
      });
      settle();
   }

   static void type(TextField field, String text) throws Exception {
      EventQueue.invokeAndWait(() -> field.setText(text));
   }

   /** Dispatches one mouse event to a canvas at a pixel position. */
   static void mouse(Component c, int id, int x, int y, boolean right) throws Exception {
      int mods = right ? InputEvent.BUTTON3_MASK : InputEvent.BUTTON1_MASK;
      EventQueue.invokeAndWait(() -> c.dispatchEvent(
         new MouseEvent(c, id, System.currentTimeMillis(), mods, x, y, 1, false)));
   }

   /** Presses at the first cell, drags through to the last one and releases there. */
   static void drag(Component c, int size, int fromX, int fromY, int toX, int toY) throws Exception {
      // Each point lies 2 pixels into its cell, clear of the border at the multiple of size; cell
      // 3 at size 20 is pixel 62.
      mouse(c, MouseEvent.MOUSE_PRESSED, fromX * size + 2, fromY * size + 2, false);
      // A single DRAGGED event jumps straight to the last cell; the board fills the cells in
      // between.
      mouse(c, MouseEvent.MOUSE_DRAGGED, toX * size + 2, toY * size + 2, false);
      mouse(c, MouseEvent.MOUSE_RELEASED, toX * size + 2, toY * size + 2, false);
   }

   /** A click on one cell: press and release in place, as AWT sends them. */
   static void click(Component c, int size, int x, int y, boolean right) throws Exception {
      mouse(c, MouseEvent.MOUSE_PRESSED, x * size + 2, y * size + 2, right);
      mouse(c, MouseEvent.MOUSE_RELEASED, x * size + 2, y * size + 2, right);
   }

   private static void click(Button b) {
      // The label serves as the action command.
      b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
   }

   private static Button button(Dialog d, String label) {
      List<Component> all = new ArrayList<Component>();
      collect(d, Button.class, all);
      // The first match in depth-first order wins.
      for (Component c : all) {
         if (label.equals(((Button) c).getLabel())) {
            return (Button) c;
         }
      }
      throw new AssertionError("no button " + label + " in " + d.getTitle());
   }

   private static void collect(Container parent, Class<?> type, List<Component> found) {
      // Depth-first, so components come back in the order they were added, nested ones in place.
      for (Component c : parent.getComponents()) {
         if (type.isInstance(c)) {
            found.add(c);
         }
         if (c instanceof Container) {
            collect((Container) c, type, found);
         }
      }
   }
}
