/*
 * Modal dialog that collects a puzzle's file name, title and author, then writes the parent
 * LogicBuilder's grid in two forms: a .lim text file and an .html page that embeds an applet. The
 * text fields start from the parent's logicName, logicTitle and logicAuthor, and pressing OK
 * copies them back before anything is written. If a .lim file of that name exists, a ReplaceDialog
 * is first shown with this dialog as its owner, and saving goes ahead only if this dialog's result
 * is still true afterwards. The parent's result flag tells the caller whether the puzzle was saved
 * (true) or the dialog was cancelled or closed (false).
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class SaveLogicDialog extends Dialog implements ActionListener, WindowListener {
  LogicBuilder parent;
  Panel logicPanel;
  Button ok,cancel,chooseButton; 
  Label fileLabel,authorLabel,titleLabel;
  TextField fileTextField,titleTextField, authorTextField;
  PrintStream limFile = null;
  PrintStream htmlFile = null;
  /**
   * Read right after the replace dialog and reset to true whenever a save does not complete, so
   * each OK press starts from true.
   */
  public boolean result = true;

  public SaveLogicDialog(LogicBuilder parent) {
    super(parent,"로직퍼즐 저장",true);
    this.parent = parent;
    setBackground(Color.lightGray);
    setForeground(Color.black);
    setSize(325,220);
    addWindowListener(this);

    setLayout(new BorderLayout(15,15));
    setFont(new Font("SansSerif",Font.BOLD,14));

    createLogicPanel();
    createButtons();
  }
  public void actionPerformed(ActionEvent e){
    if(e.getSource()==ok){
      parent.logicName = fileTextField.getText();
      parent.logicTitle = titleTextField.getText();
      parent.logicAuthor = authorTextField.getText();
      // logicDir is joined to the name with no separator added, so it must be empty or end in one;
      // saveFile builds both of its paths the same way.
      File file = new File(parent.logicDir + parent.logicName + ".lim");
      if(file.exists()){
        ReplaceDialog repl = new ReplaceDialog(this);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = repl.getSize();
        // Centres the replace dialog on the screen: a 300x120 dialog on a 1920x1080 screen lands
        // at (810, 480).
        repl.setLocation((screenSize.width - size.width)/2,
            (screenSize.height - size.height)/2);
        repl.setVisible(true);
      }

      // A file that cannot be written leaves the dialog open, as a refused overwrite does.
      if(result && saveFile()) {
        parent.result = true;
        dispose();
      } else {
        // Reset so that a refused overwrite or a failed write does not block the next OK press.
        result = true;
      }
    } else if(e.getSource()==cancel){
      parent.result = false;
      dispose();
    } else if(e.getSource()==chooseButton){
      showChooseFileDialog();
    }
  }

  public void createLogicPanel(){
    logicPanel = new Panel();
    // With a null layout, each component is placed by the setBounds call that follows it.
    logicPanel.setLayout(null);

    fileLabel = new Label("1. 파일명: ");
    logicPanel.add(fileLabel);
    fileLabel.setBounds(30,20,80,20);

    fileTextField = new TextField();
    logicPanel.add(fileTextField);
    fileTextField.setBounds(110,20,100,20);
    fileTextField.setText(parent.logicName);

    chooseButton = new Button("선택..");
    chooseButton.addActionListener(this);
    logicPanel.add(chooseButton);
    chooseButton.setBounds(215,18,80,25);

    titleLabel = new Label("2. 제목: ");
    logicPanel.add(titleLabel);
    titleLabel.setBounds(30,60,80,20);

    titleTextField = new TextField();
    logicPanel.add(titleTextField);
    titleTextField.setBounds(110,60,185,20);
    titleTextField.setText(parent.logicTitle);

    authorLabel = new Label("3. 만든이: ");
    logicPanel.add(authorLabel);
    authorLabel.setBounds(30,100,80,20);

    authorTextField = new TextField();
    logicPanel.add(authorTextField);
    authorTextField.setBounds(110,100,185,20);
    authorTextField.setText(parent.logicAuthor);

    add("Center",logicPanel);
  }

  public void createButtons(){
    ok = new Button("확인");
    ok.addActionListener(this);
    cancel = new Button("취소");
    cancel.addActionListener(this);
    Panel bottomPanel = new Panel();
    bottomPanel.setLayout(new FlowLayout(FlowLayout.CENTER,15, 15));
    bottomPanel.add(ok);
    bottomPanel.add(cancel);
    add("South", bottomPanel);
  }

  public void showChooseFileDialog(){
    FileDialog chooseFileDialog = new FileDialog(parent, "Choose a File", FileDialog.SAVE);
    // The pattern is offered as the initial file name; typing or picking a name replaces it.
    chooseFileDialog.setFile("*.lim;*.LIM");
    chooseFileDialog.show();
    // getFile returns null when the user cancels, which leaves the directory and the name
    // unchanged.
    if (chooseFileDialog.getFile() != null) {
      String tempName = chooseFileDialog.getFile();
      String baseName;
      if (tempName.indexOf('.') != -1) {
        // Everything from the first dot on is dropped and the rest is lowercased, so
        // "My.Puzzle.LIM" becomes "my".
        baseName = tempName.substring(0, tempName.indexOf('.')).toLowerCase();
      } else {
        baseName = tempName.toLowerCase();
      }
      // The directory and name go into the parent at once, before OK, so they remain there even if
      // this dialog is then cancelled.
      parent.logicDir = chooseFileDialog.getDirectory();
      parent.logicName = baseName;
      fileTextField.setText(parent.logicName);
    }
  }

  /**
   * Writes both files from the parent's current state and clears parent.changed only after both
   * are written; returns false if either file cannot be created.
   */
  public boolean saveFile(){
    // Save .lim file
    try{
      limFile =
        new PrintStream(new FileOutputStream(parent.logicDir + parent.logicName + ".lim"));
    }catch(IOException e){
      // The failure is printed and nothing is written.
      System.out.println("SAVE FILE ERROR: " + e);
      return false;
    }
    // The .lim layout has one item per line: a header with the version, the width, the height, the
    // cell string, then the name, the title and the author, and a final "color" line only for
    // colour puzzles.
    limFile.println("LogicBuilder " + parent.version);
    limFile.println(parent.sizeX);
    limFile.println(parent.sizeY);
    // Each colour cell is written as one letter by adding 65, so 0 becomes 'A' and 3 becomes 'D';
    // data must hold at least sizeX*sizeY entries.
    if(parent.colorChoice){
      for(int i=0; i<(parent.sizeX * parent.sizeY); i++){
        char value = (char)(parent.data[i] + 65);
        limFile.print(value);
      }
    } else {
      // Plain cells are printed in decimal with no separator, so the string has one character per
      // cell only while every value is 0 to 9.
      for(int i=0; i<(parent.sizeX * parent.sizeY); i++){
        limFile.print(String.valueOf(parent.data[i]));
      }
    }
    limFile.println(); 
    limFile.println(parent.logicName);
    limFile.println(parent.logicTitle);
    limFile.println(parent.logicAuthor);
    if(parent.colorChoice) {
      // logicStyle is set here only for colour puzzles; the plain branch leaves it unchanged.
      parent.logicStyle = "color";
      limFile.println("color");
    }
    limFile.close();
    // Save .html file
    try{
      htmlFile =
        new PrintStream(new FileOutputStream(parent.logicDir + parent.logicName + ".html"));
    }catch(IOException e){
      // As with the .lim file, the failure is printed; the .lim file is already written.
      System.out.println("SAVE FILE ERROR: " + e);
      return false;
    }
    htmlFile.println("<HTML>");
    htmlFile.println("  <HEAD>");
    // Title and author go into the page as typed, with markup characters escaped.
    htmlFile.println("    <TITLE>" + escape(parent.logicAuthor) + ": " +
        escape(parent.logicTitle) +
        "(" + parent.sizeX + "*" + parent.sizeY + ")</TITLE>");
    htmlFile.println("  </HEAD>");
    htmlFile.println("  <BODY BGCOLOR=white>");
    htmlFile.println("    <CENTER>");
    if(parent.colorChoice){
      // The applet class and its jar depend only on colorChoice.
      htmlFile.println("      <APPLET CODE=\"ColorPuzzler.class\"");
      htmlFile.print("      archive=\"ColorPuzzler.jar\"");
    } else {
      htmlFile.println("      <APPLET CODE=\"LogicPuzzler.class\"");
      htmlFile.print("               archive=\"LogicPuzzler.jar\"");
    }
    if(parent.colorChoice){
      // For colour puzzles every size range writes WIDTH = (sizeX + HTMLROWSIZE) * XCELLSIZE + 1
      // and HEIGHT = (sizeY + HTMLCOLSIZE) * YCELLSIZE + YCELLSIZE/2 + 1, followed by the COLSIZE,
      // ROWSIZE, X and Y parameters.
      if((parent.sizeX < 25) && (parent.sizeY < 25)){
        if((parent.sizeX < 20) && (parent.sizeY < 20)){
          if((parent.sizeX < 15) && (parent.sizeY < 15)){
            htmlFile.println(" WIDTH=" + ((parent.sizeX * parent.XCELLSIZE) +
                (parent.HTMLROWSIZE * parent.XCELLSIZE) + 1) + " HEIGHT=" +
                ((parent.sizeY * parent.YCELLSIZE) + (parent.HTMLCOLSIZE * parent.YCELLSIZE) +
                 (parent.YCELLSIZE/2) + 1) + ">");
            htmlFile.println("      <PARAM NAME=\"COLSIZE\" VALUE=\"" +
                parent.HTMLCOLSIZE + "\">");
            htmlFile.println("      <PARAM NAME=\"ROWSIZE\" VALUE=\"" +
                parent.HTMLROWSIZE + "\">");
            htmlFile.println("      <PARAM NAME=\"X\" VALUE=\"" +
                parent.sizeX + "\">");
            htmlFile.println("      <PARAM NAME=\"Y\" VALUE=\"" +
                parent.sizeY + "\">");
          } else {
            htmlFile.println(" WIDTH=" + ((parent.sizeX * parent.XCELLSIZE) +
                (parent.HTMLROWSIZE * parent.XCELLSIZE) + 1) + " HEIGHT=" +
                ((parent.sizeY * parent.YCELLSIZE) + (parent.HTMLCOLSIZE * parent.YCELLSIZE) +
                 (parent.YCELLSIZE/2) + 1) + ">");
            htmlFile.println("      <PARAM NAME=\"COLSIZE\" VALUE=\"" +
                parent.HTMLCOLSIZE + "\">");
            htmlFile.println("      <PARAM NAME=\"ROWSIZE\" VALUE=\"" +
                parent.HTMLROWSIZE + "\">");
            htmlFile.println("      <PARAM NAME=\"X\" VALUE=\"" +
                parent.sizeX + "\">");
            htmlFile.println("      <PARAM NAME=\"Y\" VALUE=\"" +
                parent.sizeY + "\">");
          }
        } else {
          htmlFile.println(" WIDTH=" + ((parent.sizeX * parent.XCELLSIZE) +
              (parent.HTMLROWSIZE * parent.XCELLSIZE) + 1) + " HEIGHT=" +
              ((parent.sizeY * parent.YCELLSIZE) + (parent.HTMLCOLSIZE * parent.YCELLSIZE) +
               (parent.YCELLSIZE/2) + 1) + ">");
          htmlFile.println("      <PARAM NAME=\"COLSIZE\" VALUE=\"" +
              parent.HTMLCOLSIZE + "\">");
          htmlFile.println("      <PARAM NAME=\"ROWSIZE\" VALUE=\"" +
              parent.HTMLROWSIZE + "\">");
          htmlFile.println("      <PARAM NAME=\"X\" VALUE=\"" +
              parent.sizeX + "\">");
          htmlFile.println("      <PARAM NAME=\"Y\" VALUE=\"" +
              parent.sizeY + "\">");
        }
      } else {
        htmlFile.println(" WIDTH=" + ((parent.sizeX * parent.XCELLSIZE) +
            (parent.HTMLROWSIZE * parent.XCELLSIZE) + 1) + " HEIGHT=" +
            ((parent.sizeY * parent.YCELLSIZE) + (parent.HTMLCOLSIZE * parent.YCELLSIZE) +
             (parent.YCELLSIZE/2) + 1) + ">");
        htmlFile.println("      <PARAM NAME=\"COLSIZE\" VALUE=\"" +
            parent.HTMLCOLSIZE + "\">");
        htmlFile.println("      <PARAM NAME=\"ROWSIZE\" VALUE=\"" +
            parent.HTMLROWSIZE + "\">");
        htmlFile.println("      <PARAM NAME=\"X\" VALUE=\"" +
            parent.sizeX + "\">");
        htmlFile.println("      <PARAM NAME=\"Y\" VALUE=\"" +
            parent.sizeY + "\">");
      }
    } else {
      // Plain puzzles pick a cell size from both dimensions. Both under 15 gives 30 per cell plus
      // 20, both under 20 gives 27 plus 18, both under 25 gives 24 plus 16, and otherwise 21 plus
      // 14, each plus 1. A 15x10 grid fails the first test, so WIDTH = 15*27+19 = 424 and HEIGHT =
      // 10*27+19 = 289.
      if((parent.sizeX < 25) && (parent.sizeY < 25)){
        if((parent.sizeX < 20) && (parent.sizeY < 20)){
          if((parent.sizeX < 15) && (parent.sizeY < 15)){
            htmlFile.println(" WIDTH=" + ((parent.sizeX * 30) + 20 + 1) + 
                " HEIGHT=" + ((parent.sizeY * 30) + 20 + 1) + ">");
          } else {
            htmlFile.println(" WIDTH=" + ((parent.sizeX * 27) + 18 + 1) + 
                " HEIGHT=" + ((parent.sizeY * 27) + 18 + 1) + ">");
          }
        } else {
          htmlFile.println(" WIDTH=" + ((parent.sizeX * 24) + 16 + 1) + 
              " HEIGHT=" + ((parent.sizeY * 24) + 16 + 1) + ">");
        }
      } else {
        htmlFile.println(" WIDTH=" + ((parent.sizeX * 21) + 14 + 1) + 
            " HEIGHT=" + ((parent.sizeY * 21) + 14 + 1) + ">");
      }
      // Plain puzzles get only the X and Y parameters, with no COLSIZE or ROWSIZE.
      htmlFile.println("      <PARAM NAME=\"X\" VALUE=\"" +
          parent.sizeX + "\">");
      htmlFile.println("      <PARAM NAME=\"Y\" VALUE=\"" +
          parent.sizeY + "\">");
    }
    htmlFile.println("      <PARAM NAME=\"LIMFILE\" VALUE=\"" +
        parent.logicName + ".lim\">");
    htmlFile.println("      <PARAM NAME=\"LOGICBUILDER\" VALUE=\"LogicBuilder " +
       parent.version + "\">");
    // DATA carries the same cell string as the .lim file, encoded the same way.
    htmlFile.print("      <PARAM NAME=\"DATA\" VALUE=\"");
    if(parent.colorChoice){
      for(int i=0; i<(parent.sizeX * parent.sizeY); i++){
        char value = (char)(parent.data[i] + 65);
        htmlFile.print(value);
      }
    } else {
      for(int i=0; i<(parent.sizeX * parent.sizeY); i++){
        htmlFile.print(String.valueOf(parent.data[i]));
      }
    }
    htmlFile.println("\">");
    htmlFile.println("      </APPLET>");
    htmlFile.println("    </CENTER>");
    htmlFile.println("  </BODY>");
    htmlFile.println("</HTML>");
    htmlFile.close();
    parent.changed = false;
    return true;
  }

  /** The text with &, < and > written as HTML entities. */
  static String escape(String text){
    // The & is replaced first so the ampersands of the later entities are not escaped again, and
    // "A<B & C" becomes "A&lt;B &amp; C". String.valueOf turns a null text into "null".
    return String.valueOf(text).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
  }

  public void windowClosing(WindowEvent e){
    // Closing the window cancels, as the cancel button does.
    parent.result = false;
    dispose();
  }

  public void windowOpened(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
}
