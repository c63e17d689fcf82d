/*
 * Builds a modal dialog in which the user picks a puzzle type (black and white or colour), a
 * square size, a title and an author for a new puzzle. Item events keep the fields x, y and
 * colorresult in step with the two lists. Only the OK button copies these values and the two text
 * fields into the owning LogicBuilder and sets its result to true. Cancel and closing the window
 * set that result to false and nothing else. The size button opens a separate size dialog, after
 * which a new entry may be appended to the size list.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

// 새 로직퍼즐의 타입과 크기를 선택하는 창
public class NewLogicDialog extends Dialog implements ActionListener,
	WindowListener, ItemListener {

    LogicBuilder parent;
    Panel logicPanel;
    Button chooseButton;// 새 크기를 추가하기 위한 버튼.
    Button ok, cancel;
    Label typeLabel; // 종류
    Label sizeLabel, authorLabel, titleLabel;
    TextField authorTextField, titleTextField;
    Choice typeChoice, sizeChoice;
    String[] typeItems = { "흑백 로직", "컬러 로직" };
    // size * size
    String[] sizeItems = { "10 x 10", "15 x 15", "20 x 20", "25 x 25",
	    "30 x 30", "35 x 35", "40 x 40", "45 x 45", "50 x 50" };
    /**
     * x and y hold the chosen width and height. They start at 10 to match "10 x 10", the first
     * item a new Choice selects, so pressing OK without touching the list gives a 10 by 10 puzzle.
     */
    public int x = 10, y = 10;
    /**
     * In this class, only showChooseSizeDialog reads result; it starts true and no method here
     * changes it.
     */
    public boolean result = true;
    /**
     * colorresult starts false to match the first type item, black and white.
     */
    public boolean colorresult = false;

    public NewLogicDialog(LogicBuilder logicBuilder) {
	// The dialog is modal, so the code that shows it waits until OK, cancel or closing the window
	// calls dispose.
	super(logicBuilder, "새 로직퍼즐", true);
	parent = logicBuilder;
	setBackground(Color.lightGray);
	setForeground(Color.black);
	setSize(325, 260);
	addWindowListener(this);
	setLayout(new BorderLayout(15, 15));
	setFont(new Font("SansSerif", Font.BOLD, 14));
	createLogicPanel();
	createButtons();
    }

    public void actionPerformed(ActionEvent evt) {

	if (evt.getSource() == ok) {
	    // All values are written before dispose, so the caller sees them once the modal wait ends.
	    // logicName is reset to "noname" on every OK.
	    parent.sizeX = x;
	    parent.sizeY = y;
	    parent.logicTitle = titleTextField.getText();
	    parent.logicAuthor = authorTextField.getText();
	    parent.logicName = "noname";
	    parent.result = true;
	    parent.colorChoice = colorresult;
	    dispose();
	    // When the owner's current dialog is a menuDialog, it is closed as well, so both windows
	    // go away together.
	    if (parent.dialog instanceof menuDialog)
		parent.dialog.dispose();
	}
	else if (evt.getSource() == cancel) {
	    // Cancel, like closing the window, writes false.
	    parent.result = false;
	    dispose();
	} else if (evt.getSource() == chooseButton) {
	    showChooseSizeDialog();
	}
    }

    public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == sizeChoice) {
	    // Index i from 0 to 8 gives a square side of 10 + 5i; for example, index 3 gives 25 x 25.
	    // Entries appended later by showChooseSizeDialog have index 9 or higher, fall to default
	    // and leave x and y unchanged.
	    switch (sizeChoice.getSelectedIndex()) {
	    case 0:
		x = 10;
		y = 10;
		break;
	    case 1:
		x = 15;
		y = 15;
		break;
	    case 2:
		x = 20;
		y = 20;
		break;
	    case 3:
		x = 25;
		y = 25;
		break;
	    case 4:
		x = 30;
		y = 30;
		break;
	    case 5:
		x = 35;
		y = 35;
		break;
	    case 6:
		x = 40;
		y = 40;
		break;
	    case 7:
		x = 45;
		y = 45;
		break;
	    case 8:
		x = 50;
		y = 50;
		break;
	    default:
		break;
	    }
	}
	if( e.getSource() == typeChoice){
	    // The indices follow typeItems: 0 means black and white, 1 means colour.
	    switch ( typeChoice.getSelectedIndex() ) {
		case 0:
		    colorresult = false;
		    break;
		case 1:
		    colorresult = true;
		    break;
	    }
	}
    }

    public void createLogicPanel() {
	logicPanel = new Panel();
	// With a null layout, each component is placed by setBounds in pixels: labels at x 30, inputs
	// at x 110, rows 30 pixels apart.
	logicPanel.setLayout(null);
	
	typeLabel = new Label("1. 종류: ");
	logicPanel.add(typeLabel);
	typeLabel.setBounds(30, 20, 80, 20);
	
	typeChoice = new Choice();
	typeChoice.addItem(typeItems[0]);
	typeChoice.addItem(typeItems[1]);
	typeChoice.addItemListener(this);

	logicPanel.add(typeChoice);
	typeChoice.setBounds(110, 20, 185, 35);

	// Size
	sizeLabel = new Label("2. 크기: ");
	logicPanel.add(sizeLabel);
	sizeLabel.setBounds(30, 50, 50, 20);
	
	sizeChoice = new Choice();
	for (int i = 0; i < sizeItems.length; i++) {
	    sizeChoice.addItem(sizeItems[i]);
	}
	sizeChoice.addItemListener(this);

	logicPanel.add(sizeChoice);
	sizeChoice.setBounds(110, 50, 80, 35);

	chooseButton = new Button("선택..");
	chooseButton.addActionListener(this);
	logicPanel.add(chooseButton);
	chooseButton.setBounds(215, 50, 80, 25);

	// Title
	titleLabel = new Label("3. 제목: ");
	logicPanel.add(titleLabel);
	titleLabel.setBounds(30, 80, 80, 20);
	titleTextField = new TextField();
	logicPanel.add(titleTextField);
	titleTextField.setBounds(110, 80, 185, 20);
	// If the user leaves the title and author fields untouched, OK passes these default texts
	// ("nothing" and "nobody") to the parent.
	titleTextField.setText("nothing");
	
	//Author
	authorLabel = new Label("4. 만든이: ");
	logicPanel.add(authorLabel);
	authorLabel.setBounds(30, 110, 80, 20);
	authorTextField = new TextField();
	logicPanel.add(authorTextField);
	authorTextField.setBounds(110, 110, 185, 20);
	authorTextField.setText("nobody");
	
	add("Center", logicPanel);

    }

    public void showChooseSizeDialog() {
	// The size dialog gets the LogicBuilder as its owner, not this dialog.
	Dialog s = new ChooseSizeDialog(parent);
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension thissize = s.getSize();
	// Centres the dialog on the screen; for example, a 1920-pixel-wide screen and a 300-pixel-wide
	// dialog give x = 810.
	s.setLocation((screenSize.width - thissize.width) / 2,
		(screenSize.height - thissize.height) / 2);
	s.setVisible(true);
	// When result is true, a label is built from the current x and y, added to the list and
	// selected. A programmatic select fires no item event, so x and y are not recomputed here.
	if (result == true) {
	    sizeChoice.addItem(x + " x " + y);
	    sizeChoice.select(x + " x " + y);
	}
    }

    public void createButtons() {
	ok = new Button("확인");
	ok.addActionListener(this);
	cancel = new Button("취소");
	cancel.addActionListener(this);
	Container buttonPanel = new Panel();
	// The two buttons are centred in the south area with 15-pixel gaps.
	buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
	buttonPanel.add(ok);
	buttonPanel.add(cancel);
	add("South", buttonPanel);
	
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
	// Closing the window cancels, leaving every other parent field as it was.
	parent.result = false;
	dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }
}
