/*
 * Shows a modal window with the program's version, a credit line, a web address and a date. Four
 * labels sit at fixed positions in a panel above a centred confirm button. The constructor sets
 * colours, size, font and layout, then builds the label panel and the button panel. The version
 * and date text are read from the owning LogicBuilder while the panel is built. The confirm button
 * and the window's close control both end by disposing the dialog.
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

/*------------------------------------------------------------------------------
 *
 * 로직빌더 정보 대화상자 클래스
 *
 *----------------------------------------------------------------------------*/

public class AboutDialog extends Dialog implements ActionListener, WindowListener {


    /**
     * Owning window; its version and day fields supply label text, so they must hold their values
     * before this dialog is constructed.
     */
    LogicBuilder parent;


    Panel logicPanel;
    /**
     * actionPerformed compares the event source with this reference, so it must be the same
     * instance that createButtons registers.
     */
    Button ok;

    Label titleLabel, nameLabel, homepageLabel, dayLabel;


//------------------------------------------------------------------------------
//
// AboutDialog - 로직빌더 정보 대화상자 초기화
//
//------------------------------------------------------------------------------
    public AboutDialog(LogicBuilder parent) {
        // The true flag makes the dialog modal, so input to the owner is blocked until dispose
        // runs.
        super(parent, "로직빌더 정보", true);

        this.parent = parent;


        setBackground(Color.lightGray);
        setForeground(Color.black);
        setSize(260, 230);

        // windowClosing is the only handler here that disposes, so without this registration the
        // close control would leave the dialog open.
        addWindowListener(this);  // 창 메뉴를 처리하기 위한 부분

        // Leaves 15-pixel gaps between the label panel in the centre region and the button panel
        // in the south region.
        setLayout( new BorderLayout( 15, 15 ));
        setFont(new Font("SansSerif", Font.BOLD, 14));

        // Both builders read parent or register this dialog as a listener, so they run after the
        // owner is stored above.
        createLogicPanel();
        createButtons();
    }

//------------------------------------------------------------------------------
//
// actionPerformed - 확인 버튼 누름 처리
//
//------------------------------------------------------------------------------
    public void actionPerformed( ActionEvent event ) {
        // Events from any other source are ignored; dispose releases the window and ends the modal
        // wait.
        if( event.getSource() == ok ) dispose();
    }

//------------------------------------------------------------------------------
//
// createLogicPanel - 로직빌더 정보창
//
//------------------------------------------------------------------------------
    public void createLogicPanel() {

        logicPanel = new Panel();
        // With no layout manager each label keeps only the bounds set below; a label given no
        // bounds would have zero size and not show.
        logicPanel.setLayout( null ); // Manual Layout

        // 타이틀 Label 생성. setBounds 로 위치 조정함.
        titleLabel = new Label( "로직빌더 " + parent.version, Label.CENTER );
        logicPanel.add( titleLabel );
        // The labels stack at y = 30, 60, 85 and 110, each 200 wide and 25 high, starting at x =
        // 30.
        titleLabel.setBounds( 30, 30, 200, 25 );

        // 저작권 Label 생성. setBounds 로 위치 조정함.
        nameLabel = new Label( "(C) 2005 griddraw.example", Label.CENTER );
        logicPanel.add( nameLabel );
        nameLabel.setBounds( 30, 60, 200, 25 );

        // 홈페이지 주소 Label 생성. setBounds 로 위치 조정함.
        homepageLabel = new Label( "http://www.griddraw.example", Label.CENTER );
        logicPanel.add( homepageLabel );
        homepageLabel.setBounds( 30, 85, 200, 25 );

        // 날짜 Label 생성. setBounds 로 위치 조정함.
        dayLabel = new Label( parent.day, Label.CENTER );
        logicPanel.add( dayLabel );
        dayLabel.setBounds( 30, 110, 200, 25 );

        // The string-first add form passes "Center" as the BorderLayout region name.
        add( "Center", logicPanel );
    }

//------------------------------------------------------------------------------
//
// createButtons - OK 버튼
//
//------------------------------------------------------------------------------
    public void createButtons() {
        ok = new Button("확인");
        ok.addActionListener( this );

        // BorderLayout 으로 확인 버튼의 크기를 조절하기 위해 FlowLayout 을 이용
        Container cont = new Panel();
        cont.setLayout( new FlowLayout( FlowLayout.CENTER, 15, 15 ));
        cont.add(ok);
        add( "South" , cont );
    }

    /**
     * Closing the window has the same effect as the confirm button; the other window events are
     * ignored.
     */
    public void windowClosing( WindowEvent event )      { dispose(); }
    public void windowOpened( WindowEvent event )       { }
    public void windowClosed( WindowEvent event )       { }
    public void windowIconified( WindowEvent event )    { }
    public void windowDeiconified( WindowEvent event )  { }
    public void windowActivated( WindowEvent event )    { }
    public void windowDeactivated( WindowEvent event )  { }

} // 대화상자 클래스: 정의 끝
