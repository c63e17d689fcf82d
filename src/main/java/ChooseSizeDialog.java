/*
 * Modal dialog that asks for a width and a height and reports back through the parent's nld
 * object. x and y get the sizes, and result is true only when OK is pressed with both fields
 * numeric. Cancel and the window close button set result false. Because the dialog is modal,
 * showing it blocks the caller until dispose, so nld is filled in by the time it returns.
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
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class ChooseSizeDialog extends Dialog implements ActionListener, WindowListener {

	LogicBuilder parent;
	Panel logicPanel;
	Button ok, cancel;
	Label widthLabel, heightLabel;
	TextField widthTextField, heightTextField;

	public ChooseSizeDialog(LogicBuilder parent) {

		super(parent, "로직퍼즐 크기 선택", true);
		this.parent = parent;

		setBackground(Color.lightGray);
		setForeground(Color.black);

		setSize(260, 190);

		addWindowListener(this);

		setLayout(new BorderLayout(15, 15));
		setFont(new Font("SansSerif", Font.BOLD, 14));

		createLogicPanel();
		createButtons();

	}

	public void actionPerformed(ActionEvent ae) {

		// Set flag according to the clicked button
		if (ae.getSource() == ok) {
			// A non-numeric entry in either field counts as a cancel. Both fields are parsed
			// before either is written, so a cancel leaves x and y as they were; range is not
			// checked, so zero or negative sizes pass through.
			try {
				int width = Integer.valueOf(widthTextField.getText());
				parent.nld.y = Integer.valueOf(heightTextField.getText());
				parent.nld.x = width;
			} catch (NumberFormatException e) {
				parent.nld.result = false;
				dispose();
				return;
			}

			parent.nld.result = true;
			dispose();
		}

		else if (ae.getSource() == cancel) {
			parent.nld.result = false;
			dispose();
		}

	}

	public void createLogicPanel() {

		logicPanel = new Panel();
		// With a null layout, the setBounds calls below place each label and field at fixed pixel
		// positions inside the panel.
		logicPanel.setLayout(null);

		widthLabel = new Label("1. 가로: ");
		logicPanel.add(widthLabel);
		widthLabel.setBounds(30, 20, 80, 20);
		widthTextField = new TextField();
		logicPanel.add(widthTextField);
		widthTextField.setBounds(110, 20, 100, 20);

		heightLabel = new Label("2. 세로: ");
		logicPanel.add(heightLabel);
		heightLabel.setBounds(30, 60, 80, 20);
		heightTextField = new TextField();
		logicPanel.add(heightTextField);
		heightTextField.setBounds(110, 60, 100, 20);

		// The field panel fills the center of the BorderLayout and the buttons go south, with the
		// 15-pixel gaps set in the constructor.
		add("Center", logicPanel);
	}

	public void createButtons() {

		ok = new Button("확인");
		// Both buttons share this dialog as their listener, and actionPerformed tells them apart
		// by event source.
		ok.addActionListener(this);
		cancel = new Button("취소");
		cancel.addActionListener(this);

		Container buttons = new Panel();
		buttons.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
		buttons.add(ok);
		buttons.add(cancel);

		add("South", buttons);

	}

	/**
	 * Closing the window sets nld.result false, as cancel does.
	 */
	public void windowClosing(WindowEvent e) {
		parent.nld.result = false;
		dispose();
	}

	/**
	 * The remaining WindowListener methods are empty because only closing needs handling.
	 */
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
