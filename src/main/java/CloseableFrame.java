import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Frame that listens to its own window events; the close box disposes the frame unless a
 * subclass overrides windowClosing.
 */
public class CloseableFrame extends Frame implements WindowListener {

   public CloseableFrame() {
      // Registering itself is what routes the close box to windowClosing below; without it a
      // WINDOW_CLOSING event would leave the frame open.
      addWindowListener(this);
   }

   public void windowClosing(WindowEvent event) {
      dispose();
   }

   public void windowOpened(WindowEvent event) { }
   public void windowClosed(WindowEvent event) { }
   public void windowIconified(WindowEvent event) { }
   public void windowDeiconified(WindowEvent event) { }
   public void windowActivated(WindowEvent event) { }
   public void windowDeactivated(WindowEvent event) { }
}
