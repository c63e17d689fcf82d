/*
 * Non-modal dialog that shows the parent's menu component at fixed bounds as soon as it is
 * constructed.
 */
import java.awt.Dialog;

class menuDialog extends Dialog {
  LogicBuilder parent;
  public menuDialog(LogicBuilder parent){
    super(parent,"컬러메뉴", false);
    this.parent = parent;
    setSize(250,100);
    menu();
  }
  public void menu(){
    add(parent.menu);
    setLayout(null);
    parent.menu.setBounds(20,10,250,70);
    setVisible(true);
    }
}
