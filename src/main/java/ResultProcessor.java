import java.awt.Dialog;

/** 
  * Defines the listener interface for receiving the
  * result value of the dialog
  */

interface ResultProcessor {
    /**
     * Receives a dialog's result together with the dialog that produced it.
     */
    public void processResult(Dialog sender, Object value);
}
