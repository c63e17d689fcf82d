/*
 * Asks, in a modal dialog, whether an existing file with the same name should be replaced. The
 * answer is reported by writing a boolean into the result field of the owning SaveLogicDialog. Yes
 * writes true; no and closing the window write false. Each of these paths then disposes the
 * dialog.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/* 같은 이름의 파일을 바꿀지 묻고 결과를 SaveLogicDialog 오브젝트에 돌려주는 창 */
public class ReplaceDialog extends Dialog implements ActionListener,
	WindowListener {

    SaveLogicDialog parent;
    Panel logicPanel;
    Button yes, no;
    Label msg1, msg2;

    public ReplaceDialog(SaveLogicDialog saveLogicDialog) {

	// Being modal, with the save dialog as owner, makes the code that shows it wait until a choice
	// disposes it; that code can then read parent.result.
	super(saveLogicDialog, "로직퍼즐 저장", true);
	parent = saveLogicDialog;
	setBackground(Color.lightGray);
	setForeground(Color.black);
	setSize(260, 180);
	addWindowListener(this);
	setLayout(new BorderLayout(15, 15));
	setFont(new Font("SansSerif", Font.BOLD, 14));
	createLogicPanel();
	createButtons();
    }

    public void actionPerformed(ActionEvent evt) {
	// parent에 결과값을 설정.

	if (evt.getSource() == yes) {
	    // result is written before dispose, so it is already set when the waiting caller resumes.
	    parent.result = true;
	    dispose();
	} else if (evt.getSource() == no) {
	    parent.result = false;
	    dispose();
	}
    }

    public void createLogicPanel() {
	logicPanel = new Panel();
	// With a null layout, both messages sit in centred 200-pixel-wide labels at the fixed rows 20
	// and 60.
	logicPanel.setLayout(null);

	msg1 = new Label("같은 이름의 파일이 있습니다!", Label.CENTER);
	logicPanel.add(msg1);
	msg1.setBounds(30, 20, 200, 20);

	msg2 = new Label("이 파일을 바꾸시겠습니까?", Label.CENTER);
	logicPanel.add(msg2);
	msg2.setBounds(30, 60, 200, 20);

	add("Center", logicPanel);
    }

    public void createButtons() {
	yes = new Button("예");
	yes.addActionListener(this);
	no = new Button("아니오");
	no.addActionListener(this);

	Container buttonPanel = new Panel();
	buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
	buttonPanel.add(yes);
	buttonPanel.add(no);
	add("South", buttonPanel);
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
	// Closing the window without choosing keeps the existing file, as no does.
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
