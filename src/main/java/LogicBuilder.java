import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogicBuilder extends CloseableFrame 
   implements ActionListener, ResultProcessor {

   // version information...

   public String version = "3.0";
   public String day = "03/01/2005";

   // sizes of grid, buttons
   public int XCELLSIZE = 20;
   public int YCELLSIZE = 20;
   public int DOTSIZE = 9;
   public int Bsize;
   public int TBsize;
   public int LineX;
   public int LineY;
   public int HTMLROWSIZE = 0;
   public int HTMLCOLSIZE = 0;
   
   // menu bar stuff

   public MenuBar menuBar = new MenuBar();
   public Menu fileMenu = new Menu("파일", true);
   public Menu helpMenu = new Menu("도움말", true);

   // grid objects
   public BuilderButton button;    // draws inner field buttons
   public BuilderBoard board;     // draws grid
   public BuilderColumn col;         // draws columns (above grid)
   public BuilderRow row;         // draws rows (left of grid)
   public menuColor menu;         // colors box
   public menuDialog dialog;      // dialog for colors box

   // mouse tracking variable
   public int mouseX = -1;
   public int mouseY = -1;
   
   public int RGB = 1;
   public int	stringColor;

   public Color colorType[];

   // size of board
   public int sizeX = 10;
   public int sizeY = 10;

   // array to hold color information
   public int data[];

   // These arrays hold the (black) information about the columns of the board
   public int columnNums[][]; 
   public int numOfColumn[]; 

   // These array hold the (black) information about the rows of the board
   public int rowNums[][];
   public int numOfRow[];

   // These arrays hold color information about the columns and rows of the board
   public int colorColumn[][];
   public int colorRow[][];

   public String logicDir = "." + File.separator;
   public String logicName = "noname";
   public String logicTitle = "nothing";
   public String logicAuthor = "nobody";   
   public String logicStyle;
   
   // dialogs....

   public NewLogicDialog nld;    
   public SaveLogicDialog sld;

   // matching results...
   public boolean result = true;
   
   // has board changed?  prompt user before exiting
   public boolean changed = false;
   public boolean colorChoice = false;

   public ScrollPane scrollPane;
   public Panel contentPanel;

   // constructor

   public LogicBuilder () {

      // instantiate outer objects

      setLayout(new BorderLayout(0,0));

      colorType = new Color[15];
      // create the menus
      createMenus();

      scrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
      // contains the buttons and labels and creates the lines
      add("Center", scrollPane);
      contentPanel = new Panel();  // board itself
      contentPanel.setLayout(null);
      scrollPane.add(contentPanel);
      
      // Components are added in this order, and in AWT the earlier ones are drawn on top of later
      // ones where they overlap.
      button = new BuilderButton(this);	// all ineer buttons for drawing
      contentPanel.add(button);
      col = new BuilderColumn(this);	// columns on top
      contentPanel.add(col);
      row = new BuilderRow(this);    // rows on left
      contentPanel.add(row);
      board = new BuilderBoard(this); // main part of board (outer panel)
      contentPanel.add(board);
      // "Configure" board w/ default dimensions 

      resizeLogicBuilder();
   }  // constructor

   // resizeLogicBuilder  panelWidth/panelHeight: size of the content panel
   //                Note that 16 is the size of the right scroll bar
   //                26 is the size of the top menu
   
   public void resizeLogicBuilder() {

      // Every resize returns the selected drawing color to 1.
      RGB = 1;
      TBsize = 0;
      int panelWidth;
      int panelHeight;

  // set up arrays

      data = new int[sizeX*sizeY];

      for (int i=0; i<sizeX*sizeY; i++) {
         data[i] = 0;
      }
      
      columnNums = new int[sizeX][sizeY]; 
      numOfColumn = new int[sizeX]; 

      rowNums = new int[sizeY][sizeX];
      numOfRow = new int[sizeY];

      colorColumn = new int[sizeX][sizeY];      
      colorRow = new int[sizeY][sizeX];

      for(int i = 0; i < sizeX; i++) {
         for(int j = 0; j <sizeY; j++) {
            this.rowNums[j][i] = 0;
         }
      }   
      
      // Each resize in color mode builds a new colors box and dialog through colorBox().
      if (colorChoice) {
         colorBox();
         // Both dimensions must be under a threshold to get the larger cells. A 14x16 board fails
         // the under-15 test, so it drops to the 18-pixel tier.
         if (sizeX < 25 && sizeY < 25) {
            if (sizeX < 20 && sizeY < 20) {
               if(sizeX < 15 && sizeY < 15) {
                  HTMLROWSIZE = 5;
                  HTMLCOLSIZE = 5;
                  YCELLSIZE = 20;
                  XCELLSIZE = 20;
                  DOTSIZE = 10;
                  // Width is 30 pixels per column plus one cell, 16 for the scroll bar and 80 for
                  // the color area. For sizeX = 10 that gives 10*30+20+16+80 = 416.
                  panelWidth = sizeX*30+XCELLSIZE+16+80;
                  panelHeight = sizeY*30+YCELLSIZE+26+80;
                  // Horizontal offset derived from the grid size. For sizeX = sizeY = 10 with
                  // 20-pixel cells it is (200-(100+20))/2 = 40.
                  Bsize = (((sizeX*YCELLSIZE)-((sizeY*YCELLSIZE)/2+XCELLSIZE))/2);
                  // reset fonts
                  col.setFont(new Font("SansSerif", Font.BOLD, 14));
                  row.setFont(new Font("SansSerif", Font.BOLD, 14));
                  board.setFont(new Font("SansSerif", Font.BOLD, 14));
               }
               else { // if(sizeX < 15 && sizeY < 15)
                  HTMLROWSIZE = 8;
                  HTMLCOLSIZE = 8;
                  YCELLSIZE = 18;
                  XCELLSIZE = 18;
                  DOTSIZE = 14;
                  panelWidth = sizeX*27+XCELLSIZE+16+150;
                  panelHeight = sizeY*27+YCELLSIZE+26+150;
                  Bsize = (((sizeX*YCELLSIZE)-((sizeY*YCELLSIZE)/2+XCELLSIZE))/2);
                  col.setFont(new Font("SansSerif", Font.BOLD, 13));
                  row.setFont(new Font("SansSerif", Font.BOLD, 13));
                  board.setFont(new Font("SansSerif", Font.BOLD, 13));
               }
            }
            else {  // if(sizeX < 20 && sizeY < 20)
               HTMLROWSIZE = 12;
               HTMLCOLSIZE = 12;
               YCELLSIZE = 16;
               XCELLSIZE = 16;
               DOTSIZE = 14;
               panelWidth = sizeX*24+XCELLSIZE+16+150;
               panelHeight = sizeY*24+YCELLSIZE+26+150;
               Bsize = (((sizeX*YCELLSIZE)-((sizeY*YCELLSIZE)/2+XCELLSIZE))/2);
               // reset fonts
               col.setFont(new Font("SansSerif", Font.BOLD, 12));
               row.setFont(new Font("SansSerif", Font.BOLD, 12));
               board.setFont(new Font("SansSerif", Font.BOLD, 12));
            }
         }
         else {  // if(sizeX < 25 && sizeY < 25)
            HTMLROWSIZE = 15;
            HTMLCOLSIZE = 15;
            YCELLSIZE = 14;
            XCELLSIZE = 14;
            DOTSIZE = 12;
            panelWidth = sizeX*21+XCELLSIZE+16+350;
            panelHeight = sizeY*21+YCELLSIZE+26+350;
            Bsize = (((sizeX*YCELLSIZE)-((sizeY*YCELLSIZE)/2+XCELLSIZE))/2);
            // reset fonts
            col.setFont(new Font("SansSerif", Font.PLAIN, 11));
            row.setFont(new Font("SansSerif", Font.PLAIN, 11));
            board.setFont(new Font("SansSerif", Font.PLAIN, 11));
         }
         LineX = XCELLSIZE*sizeX;   // line placement info
         LineY = YCELLSIZE*sizeY;

         // reset bounds for subpanels

         button.setBounds(4,4, sizeX*XCELLSIZE, sizeY*YCELLSIZE);	//Button 
         col.setBounds(sizeX*XCELLSIZE+4,4, sizeX*XCELLSIZE+1, sizeY*YCELLSIZE);	//top
         row.setBounds(4, sizeY*YCELLSIZE/2*2+4, sizeX*XCELLSIZE/2*2, sizeY*YCELLSIZE+1);	//Left
         board.setBounds(sizeX*XCELLSIZE+4, sizeY*YCELLSIZE+4, sizeX*XCELLSIZE+1, sizeY*XCELLSIZE+1);	//board
         
         // set background colors
         
         contentPanel.setBackground(Color.white);
         scrollPane.setBackground(Color.white);
         setBackground(Color.white);
      }
      else {  // color is not being used
         Bsize = 0;
         if (sizeX < 25 && sizeY < 25) {
            if (sizeX < 20 && sizeY < 20) {
               if(sizeX < 15 && sizeY < 15) {
                  YCELLSIZE = 20;
                  XCELLSIZE = 20;
                  DOTSIZE = 9;
                  panelWidth = sizeX*30+XCELLSIZE+16;
                  panelHeight = sizeY*30+YCELLSIZE+26;
                  // reset fonts
                  col.setFont(new Font("SansSerif", Font.BOLD, 14));
                  row.setFont(new Font("SansSerif", Font.BOLD, 14));
                  board.setFont(new Font("SansSerif", Font.BOLD, 14));
               }
               else {  
                  YCELLSIZE = 18;
                  XCELLSIZE = 18;
                  DOTSIZE = 8;
                  panelWidth = sizeX*27+XCELLSIZE+16;
                  panelHeight = sizeY*27+YCELLSIZE+26;
                  col.setFont(new Font("SansSerif", Font.BOLD, 13));
                  row.setFont(new Font("SansSerif", Font.BOLD, 13));
                  board.setFont(new Font("SansSerif", Font.BOLD, 13));
               }
            }
            else {  
               YCELLSIZE = 16;
               XCELLSIZE = 16;
               DOTSIZE = 7;
               panelWidth = sizeX*24+XCELLSIZE+16;
               panelHeight = sizeY*24+YCELLSIZE+26;
               col.setFont(new Font("SansSerif", Font.BOLD, 12));
               row.setFont(new Font("SansSerif", Font.BOLD, 12));
               board.setFont(new Font("SansSerif", Font.BOLD, 12));
            }
         }
         else {
            YCELLSIZE = 14;
            XCELLSIZE = 14;
            DOTSIZE = 6;
            panelWidth = sizeX*21+XCELLSIZE+16;
            panelHeight = sizeY*21+YCELLSIZE+26;
            col.setFont(new Font("SansSerif", Font.PLAIN, 11));
            row.setFont(new Font("SansSerif", Font.PLAIN, 11));
            board.setFont(new Font("SansSerif", Font.PLAIN, 11));
         }
         // In black-and-white mode the clue area is half the grid plus one cell. For 10 columns of
         // 20 pixels it is 10*20/2+20 = 120.
         LineX = XCELLSIZE*sizeX/2 + XCELLSIZE;
         LineY = YCELLSIZE*sizeY/2 + YCELLSIZE;

         // reset bounds for subpanels
         button.setBounds(4,4, (sizeX*XCELLSIZE/2+XCELLSIZE),(sizeY*YCELLSIZE/2+YCELLSIZE));	//Button
         col.setBounds((sizeX*XCELLSIZE/2+XCELLSIZE+4),4, sizeX*XCELLSIZE+1, sizeY*YCELLSIZE/2+YCELLSIZE);	//top
         row.setBounds(4, (sizeY*YCELLSIZE/2+YCELLSIZE+4), (sizeX*XCELLSIZE/2+XCELLSIZE), sizeY*XCELLSIZE+1);	//Left
         board.setBounds((sizeX*XCELLSIZE/2+XCELLSIZE+4), (sizeY*YCELLSIZE/2+YCELLSIZE+4), sizeX*XCELLSIZE+1, sizeY*XCELLSIZE+1);	//board
         
         // set background colors
         
         contentPanel.setBackground(Color.white);
         scrollPane.setBackground(Color.white);
         setBackground(Color.white);
      }
      
      // final resize stuff
      
      contentPanel.setSize(panelWidth, panelHeight);
      // The scroll pane sits 40 pixels down. The frame is 45 pixels taller and 15 pixels wider
      // than the content so that the pane and its scroll bar fit.
      scrollPane.setBounds(0, 40, panelWidth+15, panelHeight+5);
      setSize(panelWidth+15, panelHeight+45);

      setTitle(logicAuthor+": "+logicTitle);

      // repaint the board

      button.repaint();
      col.repaint();
      row.repaint();
      board.repaint();

   }  // end resizeLogicBuilder

   /**
     * Maintains the display of location  
     * for row and column selection.
     */

   public void showLocation(int x, int y) {
   
   // if location has changed, repaint column and row
   
      if (x != mouseX) {
         mouseX = x;
         col.repaint();
      }
      if (y != mouseY) {
         mouseY = y;
         row.repaint();
      }
   }

  /**
   * The palette is rebuilt on every call. Index 0 is never assigned and stays null, so only 1 to
   * 14 give a color, and a value outside 0 to 14 throws.
   */
  public Color color(int num) {

      colorType[1] = new Color(0, 0, 0);             // Black
      colorType[2] = new Color(64, 64, 64);          // DarkGray
      colorType[3] = new Color(192, 192, 192);       // Light Gray
      colorType[4] = new Color(196, 130, 15);        // Brown
      colorType[5] = new Color(255, 0, 0);           // Red
      colorType[6] = new Color(0, 255, 0);           // Green
      colorType[7] = new Color(0, 0, 255);           // Blue
      colorType[8] = new Color(0, 255, 255);         // Cyan
      colorType[9] = new Color(255, 0, 255);         // Magenta
      colorType[10] = new Color(255, 200, 0);        // Orange
      colorType[11] = new Color(255, 175, 175);      // Pink
      colorType[12] = new Color(255, 255, 0);        // Yellow
      colorType[13] = new Color(102, 204, 255);      // Sky Blue
      colorType[14] = new Color(102, 51, 204);       // Purple

      return colorType[num];
   }

   public void RGB(int cl) {
   	RGB = cl;
   	// A choice of 2 gives string color 1. Any other choice gives 5.
   	if (cl == 2) stringColor = 1 ;
        else stringColor = 5;
   }
   
   // actionPerformed() -- routine to dispatch action events.
   // Note that this routine relies on the action command 
   // string to execute actions.  If the menuing set changes,
   // the typed action command string must also change.
   
   public void actionPerformed(ActionEvent event) {
      // These command strings must match the action commands set in createMenus().
      String command = event.getActionCommand();

      if (command.equals("new")) {
         // result must hold the confirm answer once showConfirmDialog() returns. If it is true,
         // saving is offered instead of continuing to the new puzzle.
         if(changed == true) {
            showConfirmDialog();
            if (result == true) {
               showSaveLogicDialog();
            }
            else {
               showNewLogicDialog();
            }
         }
         else {
            showNewLogicDialog();
         }
      }
      else if (command.equals("save")) {
         showSaveLogicDialog();
      }
      else if (command.equals("exit")) {
         // With unsaved changes, choosing to save opens the save dialog and the frame stays open;
         // otherwise the frame is disposed.
         if(changed == true) {
            showConfirmDialog();
            if (result == true) {
               showSaveLogicDialog();
            }
            else {
               dispose();
            }
         }
         else {
            dispose();
         }
      }
      else if (command.equals("open")) {
         // The same confirm-then-save check as for "new" and "exit" guards against losing edits
         // when opening another puzzle.
         if(changed == true) {
            showConfirmDialog();
            if (result == true) {
               showSaveLogicDialog();
            }
            else {
               showOpenLogicDialog();
            }
         }
         else {
            showOpenLogicDialog();
         }
      }
      else if (command.equals("about")) {
         showAboutDialog();
      }
   }  // end actionPerformed()

	public void colorBox() {
		menu = new menuColor(this);
		dialog = new menuDialog(this);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension   dialogSize = dialog.getSize();
		// The extra 300 shifts the colors dialog left of screen center.
		dialog.setLocation((d.width - dialogSize.width - 300) / 2,
	   		(d.height - dialogSize.height) / 2);
	}
   // createMenus method -- builds menu system

   public void createMenus() {

      setMenuBar(menuBar);

      // add menus
      
      menuBar.add(fileMenu);
      menuBar.add(helpMenu);
      menuBar.setHelpMenu(helpMenu);
      
      // add items to file menu

      MenuItem newItem;

      newItem = new MenuItem("새 로직퍼즐..");
      newItem.addActionListener(this);
      newItem.setActionCommand("new");
      
      MenuItem openItem = new MenuItem("열기..");
      openItem.addActionListener(this);
      openItem.setActionCommand("open");
      
      MenuItem saveItem = new MenuItem("저장..");
      saveItem.addActionListener(this);
      saveItem.setActionCommand("save");

      MenuItem exitItem = new MenuItem("종료");
      exitItem.addActionListener(this);
      exitItem.setActionCommand("exit");
      
      fileMenu.add(newItem);
      fileMenu.add(openItem);
      fileMenu.add(saveItem);
      fileMenu.addSeparator();
      fileMenu.add(exitItem);
      
      // add items to help menu

      MenuItem aboutItem = new MenuItem("로직빌더 정보");
      aboutItem.addActionListener(this);
      aboutItem.setActionCommand("about");
      helpMenu.add(aboutItem);

   }  // end createMenus
   
   /**
     * Opens the open a file dialog box
     */
     
   public void showOpenLogicDialog() {
      
      FileDialog dialog = new FileDialog(this, "Open a File", FileDialog.LOAD);
      dialog.setFile("*.lim;*.LIM");
      dialog.show();
      
      // dialog has been shown
      // retrieve the name of the file from the dialog object
      
      if (dialog.getFile() != null) {
         
         String TempLogic = dialog.getFile();
         logicDir = dialog.getDirectory();

         // Only the part before the first dot is kept, in its own case, and the file is reopened
         // with ".lim" appended. For example "Cat.lim" becomes "Cat", which reads "Cat.lim" from
         // logicDir.
         if(TempLogic.indexOf('.') != -1) {
            TempLogic = TempLogic.substring(0,TempLogic.indexOf('.'));
         }
      	logicName = TempLogic;
         
         String Line = null;
         // A file that cannot be read or ends early leaves the board at its own size.
         int oldX = sizeX, oldY = sizeY;

         File InputFile = new File(logicDir + logicName + ".lim");
      	try (FileInputStream in = new FileInputStream(InputFile);
      	     BufferedReader InputData = new BufferedReader(new InputStreamReader(in))) {
         	// The .lim layout is: one ignored line, sizeX, sizeY, the cell line, name, title and
         	// author. The first readLine skips that leading line.
         	Line = InputData.readLine();
         	Line = InputData.readLine();
         	sizeX = Integer.valueOf(Line).intValue();
         	Line = InputData.readLine(); 
        	sizeY = Integer.valueOf(Line).intValue();
         	Line = InputData.readLine();
         	if (Line == null || Line.length() < sizeX*sizeY) {
         		throw new EOFException("the cell line is missing or short");
         	}
         	logicName = InputData.readLine();
         	logicTitle = InputData.readLine();
         	logicAuthor = InputData.readLine();
	
         	// any data after the author line means the puzzle uses colors
         	// Reset before scanning so a black-and-white file opened after a color one is not
         	// treated as color; a single character after the author line is enough to switch to
         	// color.
         	colorChoice = false;
         	while(InputData.read() != -1) {
         		colorChoice = true;
         	}
      	}
     	 catch( IOException | NumberFormatException e )  {
         	System.out.println( "I/O ERROR: " + e );
         	sizeX = oldX;
         	sizeY = oldY;
         	return;
      	}

         // dispose of the colors box dialog if one is open

         if (this.dialog instanceof menuDialog) {
            this.dialog.dispose();
         }

         // This must run before data is filled, because it reallocates data and the clue arrays
         // for the new sizeX and sizeY read from the file; filling first would be wiped out.
         resizeLogicBuilder();

			if(!colorChoice) {
				for (int i=0; i<sizeX*sizeY; i++) {
    	    		// Black-and-white puzzles store one character per cell: '0' is empty and any
    	    		// other character is filled, so '1' and 'x' both give 1.
    	    		if (Line.charAt(i) == '0') {
 		      	   	data[i] = 0;
               } 
               else {
   	           		data[i] = 1;
               }
         	}
      	}
      	else {	// color values are included
		      for (int i=0; i< sizeX*sizeY;i++) {
		      	// Color puzzles store one character per cell, offset from 'A' (65), so 'A' gives
		      	// 0, 'B' gives 1 and 'O' gives 14, matching the palette indexes in color().
		      	int colorIndex = Line.charAt(i);
		      	data[i] = colorIndex-65;
         	}
         }

         // rebuild column and row numbers
         col.getColumn();
         row.getRow();

         // repaint the board

         button.repaint();
         board.repaint();
      }
      // changed is cleared even when the open dialog is cancelled.
      changed = false;
   }  // END OpenLogicDialog

   /**
     * Opens the new logic dialog box
     */
     
   public void showNewLogicDialog() {
      
      // open a new dialog
      
      nld = new NewLogicDialog(this);
      
      // center the dialog on screen and show it
      
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension   newLogicDialogSize = nld.getSize();
      nld.setLocation((d.width - newLogicDialogSize.width) / 2,
                         (d.height - newLogicDialogSize.height) / 2);
      nld.setVisible(true);

      // upon return from dialog, see if this is not cancel
      
      if (result) {
         // The board is rebuilt only when the dialog leaves result true; changed is cleared either
         // way.
         resizeLogicBuilder();
      }
      changed = false;
   }
   
   /**
     * Opens about dialog.
     */
     
   public void showAboutDialog() {
      
      // open a new dialog
      
      AboutDialog ad = new AboutDialog(this);

      // center the dialog on screen and show it
      
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension   aboutDialogSize = ad.getSize();
      ad.setLocation((d.width - aboutDialogSize.width) / 2,
                         (d.height - aboutDialogSize.height) / 2);
      ad.setVisible(true);
      
   }
   
  /**
     * Opens confirm dialog.
     * This dialog appears before "new", "open" or exit when
     * the current logic puzzle has unsaved changes.
     */
     
   public void showConfirmDialog() {
      
      // open a new dialog
      
      ConfirmDialog cd = new ConfirmDialog(this);

      // center the dialog on screen and show it
      
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension   confirmDialogSize = cd.getSize();
      cd.setLocation((d.width - confirmDialogSize.width) / 2,
                         (d.height - confirmDialogSize.height) / 2);
      cd.setVisible(true);
      
   }
   
   /**
     * Opens the save a file dialog box
     */
     
   public void showSaveLogicDialog() {
      
      // open a new Dialog
      
      sld = new SaveLogicDialog(this);
      
      // center the dialog on screen and show it
      
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension   saveLogicDialogSize = sld.getSize();
      sld.setLocation((d.width - saveLogicDialogSize.width) / 2,
                         (d.height - saveLogicDialogSize.height) / 2);
      sld.setVisible(true);
      // The title is refreshed only when the save dialog leaves result true.
      if (result) {
         setTitle(logicAuthor+": "+logicTitle);
      }
   }

   public void processResult(Dialog d, Object res) {
   }

   // windowClosing() -- offers to save unsaved changes, otherwise disposes
   // of the frame; invoked through the closeable frame object

   public void windowClosing(WindowEvent event) {
      if (changed == true) {
         showConfirmDialog();
         if (result == true) {
            showSaveLogicDialog();
         }
         else {
            dispose();
         }
      }
      else {
          dispose();
      }
   }

   // program entry point

   public static void main(String args[]) {
      LogicBuilder frame = new LogicBuilder();

      // exit the program once the frame has been closed
      
       frame.addWindowListener (new WindowAdapter () {
                                    public void windowClosed (WindowEvent e) {
                                       // dispose() triggers windowClosed, so closing the frame by
                                       // any path ends the program.
                                       System.exit(0);
                                    }
                                });

      // center the frame on screen

      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension   frameSize = frame.getSize();
      frame.setLocation((d.width - frameSize.width) / 2,
                        (d.height - frameSize.height) / 2);
      frame.setVisible(true);
      frame.toFront();
      // initialize board
      frame.resizeLogicBuilder();
   }

}  // END CLASS LogicBuilder
