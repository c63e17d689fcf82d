/*
 * Canvas that draws the parent's colours 1 to 14 in two rows of seven, beside a swatch showing the
 * parent's colorType entry for the current selection. Colours are copied from parent.color when
 * color() runs. A mouse press maps its grid cell to an index, passes it to parent.RGB, stores it
 * in RGB and repaints.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class menuColor extends Canvas implements MouseListener, MouseMotionListener{
            
    LogicBuilder parent; 
    Image offScr;
    Graphics  offG;       
    Color     color[];
    boolean     	choi=false ;
    int       	x, y;
    /**
     * The last selected index, which picks the swatch colour from parent.colorType; it starts at
     * 0.
     */
    int 		RGB;
    
    public menuColor(LogicBuilder parent){
        this.parent = parent;
	addMouseListener(this) ;
	addMouseMotionListener(this) ;
        color();
    }
    public void color(){
         // Index 0 is fetched but never drawn by paint.
         color = new Color[15];
	 for(int i=0 ;i<15 ; i++)
	      color[i]=parent.color(i) ;
  	 repaint() ;
    }      
    public void paint(Graphics g){
        // Each paint builds a new 250x100 off-screen image and copies it to the screen in one
        // drawImage call.
        offScr = createImage(250,100);
        offG = offScr.getGraphics();
        for(int i=0; i<2; i++){
            for(int j=1; j<8; j++){
                // Row 0 shows colours 1 to 7 and row 1 shows 8 to 14.
                offG.setColor(color[i*7+j]);
                offG.fillRect(j*20+60, 20*i+30 ,20, 20);            
                offG.setColor(Color.lightGray);
                offG.drawRect(j*20+60-1, 20*i+30-1 ,20, 20);
            }
        }
          offG.setColor(Color.gray);
	offG.drawRect(14,28,39,39) ;
	offG.setColor(parent.colorType[RGB]) ;
	offG.fillRect(15,29,38,38) ;
       g.drawImage(offScr,0,0,this); 
       offG.dispose();
    }
    /**
     * Paints straight over the old image without clearing it first, which avoids flicker.
     */
    public void update(Graphics g){
        paint(g);
    }
    public void mousePressed(MouseEvent e){
        // Pixels map to cells 20 wide and 25 tall, and for columns 3 to 10, cell row 1 selects x-3
        // and cell row 2 selects x+4. A press at (100, 35) gives x=5, y=1 and selects 2, the
        // square drawn at 100 to 119 in the first row; a press at (100, 55) selects 9.
        x = e.getX()/20;
        y = e.getY()/25;
	if(y<2 && y>0 && x>2 && x<11){
            parent.RGB(x-3);
	    choi = true ;
	    RGB = x-3 ;
	} else if (y<3 && y>1 && x>2 && x<11){
	    parent.RGB(x+4) ;
	    RGB = x+4 ;
        } else choi=false ;
        repaint();
    }
    public void mouseReleased(MouseEvent e){}   // mouse를 떼었을 때 
    public void mouseMoved(MouseEvent e) {}             // mouse가 움직일 때 
    public void mouseExited(MouseEvent e) {}              //mouse가 canvas화면에서 벗어났을 때
    public void mouseDragged(MouseEvent e) {}   // mouse가 drag일때 
    public void mouseClicked(MouseEvent e) { }       //mouse를 클릭했을 때
    public void mouseEntered(MouseEvent e) { }    // mouse가 canvas화면위로 들어왔을 때 

    
}
