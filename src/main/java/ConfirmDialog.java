/*
 * Modal yes/no prompt shown over the parent, with two centered message labels. Yes sets
 * parent.result true and no sets it false, and both dispose the dialog. The window close button
 * also sets true. Because the dialog is modal, the caller can read result as soon as showing the
 * dialog returns.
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

public class ConfirmDialog extends Dialog implements ActionListener, WindowListener {

	LogicBuilder parent;
	Panel logicPanel;
	Button yes, no;
	Label msg1, msg2;

	public ConfirmDialog(LogicBuilder parent) {

		super(parent, "종료 확인", true);
		this.parent = parent;

		setBackground(Color.lightGray);
		setForeground(Color.black);

		setSize(260, 180);

		addWindowListener(this);

		setLayout(new BorderLayout(15, 15));
		setFont(new Font("SansSerif", Font.BOLD, 14));

		createLogicPanel();
		createButtons();

	}

	public void actionPerformed(ActionEvent ae) {

		// Set flag according to the clicked button
		if (ae.getSource() == yes) {
			parent.result = true;
			dispose();
		} else if (ae.getSource() == no) {
			parent.result = false;
			dispose();
		}

	}

	public void createLogicPanel() {

		logicPanel = new Panel();
		// With a null layout, setBounds fixes each label 200 pixels wide starting at x 30, and
		// Label.CENTER centers its text within that box.
		logicPanel.setLayout(null);

		msg1 = new Label("파일이 저장되지 않았습니다!", Label.CENTER);
		logicPanel.add(msg1);
		msg1.setBounds(30, 20, 200, 20);
		msg2 = new Label("저장하시겠습니까?", Label.CENTER);
		logicPanel.add(msg2);
		msg2.setBounds(30, 60, 200, 20);

		add("Center", logicPanel);
	}

	public void createButtons() {

		yes = new Button("예");
		// Both buttons report to this dialog, which compares the event source against yes and no.
		yes.addActionListener(this);
		no = new Button("아니오");
		no.addActionListener(this);

		Container buttons = new Panel();
		buttons.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
		buttons.add(yes);
		buttons.add(no);

		add("South", buttons);

	}

	/**
	 * Closing the window answers yes, so the save dialog is offered and no unsaved work is
	 * dropped without an answer.
	 */
	public void windowClosing(WindowEvent e) {
		parent.result = true;
		dispose();
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

}
