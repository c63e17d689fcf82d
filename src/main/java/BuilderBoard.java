/*
 * Lets the user edit the owner's puzzle grid with the mouse and draws it. A press records the
 * start cell, and drags record the end cell and show a yellow preview strip with its length. The
 * release either writes a straight run or toggles one cell in parent.data. After each edit the
 * owner's column and row clue panels are recomputed and its preview button is repainted. Painting
 * goes through an off-screen image in three layers: filled cells, then the drag preview, then cell
 * borders with doubled lines every five cells. Cell (column, row) is stored at data[row * sizeX +
 * column].
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/*------------------------------------------------------------------------------
 *
 * 만들기 문제를 편집하여주는 클래스
 *
 *----------------------------------------------------------------------------*/
public class BuilderBoard extends Canvas implements MouseListener, MouseMotionListener {
	LogicBuilder parent;
    /**
     * True only after a drag has reached an in-grid cell; setdata reads it to choose between a run
     * and a single toggle, and release and mouse exit clear it.
     */
    boolean drag = false;
    /**
     * Cell coordinates, not pixels: the start pair is set on press and the end pair on each
     * in-grid drag event.
     */
    int startX, startY, endX, endY;

    Image offScr;
    Graphics offG;

    public BuilderBoard( LogicBuilder parent ) {

        this.parent = parent;
        addMouseListener( this );
        addMouseMotionListener( this );
    }

    public void paint( Graphics g ) {

        // A new image is made on every paint, one pixel larger than the grid so the last border
        // fits; 10 columns of 20-pixel cells give 201 pixels. Both sizes use XCELLSIZE, so cells
        // are square.
        offScr = createImage(parent.sizeX * parent.XCELLSIZE + 1,
                             parent.sizeY * parent.XCELLSIZE + 1);
        offG = offScr.getGraphics();

        // 작성된 점(point) 그리기
        for( int i = 0; i < parent.sizeY; i++ ) {
            for( int j = 0; j < parent.sizeX; j++ ) {
                // Zero means empty. In colour mode the stored value is an index into colorType;
                // otherwise any nonzero cell draws blue.
                if( parent.data[i * parent.sizeX + j] != 0  ) {
                    if( parent.colorChoice == true ) {

                        // Only the colorType entry whose index equals the cell value is painted; a
                        // value beyond the array leaves the cell unpainted.
                        for( int k = 0; k < parent.colorType.length; k++ ) {
                            if( parent.data[i * parent.sizeX + j] == k ) {
                                offG.setColor( parent.colorType[k] );
                                offG.fillRect( j * parent.XCELLSIZE, i * parent.XCELLSIZE,
                                               parent.XCELLSIZE, parent.XCELLSIZE );
                            }
                        }
                    }
                    else {
                        offG.setColor( Color.blue );
                    	offG.fillRect( j * parent.XCELLSIZE, i * parent.XCELLSIZE,
                        	           parent.XCELLSIZE, parent.XCELLSIZE );
                    }
             	}
            }
        }

        // The preview is drawn over the filled cells but before the grid lines, so the lines stay
        // visible across it.
        if( drag ) {
        	offG.setColor( Color.yellow );

            // 현재 (x=startX, y=startY)에서 (x=endX, y=endY)까지 연장하는 블록
            if( startX == endX ) { // 세로로 연장하는 블록 : 아래로
                if( startY < endY ) {
                    // The height counts both end cells, so a drag from row 2 to row 5 covers 5 - 2
                    // + 1 = 4 cells.
                    offG.fillRect( parent.XCELLSIZE * startX, parent.XCELLSIZE * startY,
                               parent.XCELLSIZE, parent.XCELLSIZE * ( endY - startY +1 ) );
                    offG.setColor(Color.red);
                    // The run length is written in red inside the end cell, 2 pixels from its left
                    // edge and 2 pixels above its bottom.
                    offG.drawString(String.valueOf(endY - startY + 1),
                                   endX * parent.XCELLSIZE + 2,
                                   (endY + 1) * parent.XCELLSIZE - 2 );
                }
                else { // 세로로 연장하는 블록 : 위로
                    // For an upward drag the rectangle starts at the end row, which keeps its
                    // height positive.
                    offG.fillRect( parent.XCELLSIZE * endX, parent.XCELLSIZE * endY,
                               parent.XCELLSIZE, parent.XCELLSIZE * ( startY - endY + 1 ) );
                    offG.setColor( Color.red );
                    offG.drawString(String.valueOf(startY - endY + 1),
                                   endX * parent.XCELLSIZE + 2,
                                   (endY + 1) * parent.XCELLSIZE - 2 );
                }
            }
            else if( startY == endY ) { // 옆으로 연장하는 블록
                if( startX < endX ) { // 우로 연장하는 블록
                    offG.fillRect( parent.XCELLSIZE * startX, parent.XCELLSIZE * startY,
                               parent.XCELLSIZE * ( endX - startX + 1 ), parent.XCELLSIZE );
                    offG.setColor( Color.red );
                    offG.drawString(String.valueOf(endX - startX + 1),
                                    endX * parent.XCELLSIZE + 2,
                                    (endY + 1) * parent.XCELLSIZE - 2 );
                }
                else { // 좌로 연장하는 블록
                    // For a leftward drag the rectangle starts at the end column for the same
                    // reason.
                    offG.fillRect( parent.XCELLSIZE * endX, parent.XCELLSIZE * endY,
                               parent.XCELLSIZE * ( startX - endX + 1 ), parent.XCELLSIZE );
                    offG.setColor( Color.red );
                    offG.drawString(String.valueOf(startX - endX + 1),
                                   endX * parent.XCELLSIZE + 2,
                                   (endY + 1) * parent.XCELLSIZE - 2 );
                }
            }
        }

        // 선 그리기
        for( int i = 0; i < parent.sizeY; i ++ ) {
            for( int j = 0; j < parent.sizeX; j++ ) {
                offG.setColor(Color.black);
                offG.drawRect(j * parent.XCELLSIZE, i * parent.XCELLSIZE,
                              parent.XCELLSIZE, parent.XCELLSIZE);
            }
        }
        offG.setColor(Color.black);
        // Draws line pairs one pixel either side of every fifth cell boundary; with 20-pixel cells
        // that is x = 0, 100, 200 and so on, giving thicker dividers.
        for( int i = 0; i <= (parent.XCELLSIZE * parent.sizeX);
            i += parent.XCELLSIZE * 5 ) {
            offG.drawLine(i - 1, 0, i - 1, parent.XCELLSIZE * parent.sizeY);
            offG.drawLine(i + 1, 0, i + 1, parent.XCELLSIZE * parent.sizeY);
        }
        for( int i = 0; i <= (parent.XCELLSIZE * parent.sizeY);
             i += parent.XCELLSIZE * 5 ) {
            offG.drawLine(0, i - 1, parent.XCELLSIZE * parent.sizeX, i - 1);
            offG.drawLine(0, i + 1, parent.XCELLSIZE * parent.sizeX, i + 1);
        }
        g.drawImage( offScr, 0, 0, this );
        offG.dispose();
    }

    /**
     * Calling paint directly skips AWT's default background clear; the whole area is covered by
     * the off-screen image anyway.
     */
    public void update( Graphics g ) {
        paint(g);
    }

    public void mousePressed( MouseEvent event ) {

        int x = event.getX();
        int y = event.getY();

        // A press to the right of or below the grid keeps the previous start cell.
        if( x / parent.XCELLSIZE >= parent.sizeX ) return;
        if( y / parent.XCELLSIZE >= parent.sizeY ) return;

        startX = x / parent.XCELLSIZE; // X 축위에서 처음 클릭한 위치
        startY = y / parent.XCELLSIZE; // Y 축위에서 처음 클릭한 위치
    }

    public void mouseReleased( MouseEvent event ) {

        int x = event.getX();
        int y = event.getY();

        // A release outside the grid edits nothing but still ends the drag.
        if( x < 0 || y < 0 || x / parent.XCELLSIZE >= parent.sizeX
            || y / parent.XCELLSIZE >= parent.sizeY ) {
            drag = false;
            repaint();
            return;
        }

        // The third mouse button writes 0, clearing the run or cell; any other button writes
        // parent.RGB.
        if( event.isControlDown() ) {
            if( ( event.getModifiers() & MouseEvent.BUTTON3_MASK ) != 0 ) {
                setdata( x, y, 0 );
            }
            else {
                setdata( x, y, parent.RGB );
            }
        }
        else {
            if( ( event.getModifiers() & MouseEvent.BUTTON3_MASK ) != 0 ) {
                setdata( x, y, 0 );
            }
            else {
                setdata( x, y, parent.RGB );
            }
        }

        // The clue panels recompute from the data just written, and the preview button repaints to
        // show the new grid.
        parent.col.getColumn();
        parent.row.getRow();
        parent.button.repaint();

        // The flag is cleared only after setdata, because setdata reads it to choose a run or a
        // toggle.
        drag = false;
        repaint();
    }

    public void mouseMoved( MouseEvent event ) {

        int x = event.getX();
        int y = event.getY();

        if( x / parent.XCELLSIZE >= parent.sizeX ) return;
        if( y / parent.XCELLSIZE >= parent.sizeY ) return;
        // Hovering outside the grid leaves the last reported cell unchanged.
        parent.showLocation( x / parent.XCELLSIZE, y / parent.XCELLSIZE );
    }

    public void mouseExited( MouseEvent event ) {

        // Reports -1, -1 for "no cell" and drops any drag preview, so leaving the canvas cancels a
        // run in progress.
        parent.showLocation( -1, -1 );
    	drag = false;
        repaint();
    }

    public void mouseClicked( MouseEvent event ) { }
    public void mouseEntered( MouseEvent event ) { }

    public void mouseDragged( MouseEvent event ) {

        int x = event.getX();
        int y = event.getY();

        // A drag outside the grid keeps the last in-grid end cell, so the preview stops at the
        // edge.
        if( x < 0 || y < 0 ) return;
        if( x / parent.XCELLSIZE >= parent.sizeX ) return;
        if( y / parent.XCELLSIZE >= parent.sizeY ) return;

        parent.showLocation( x / parent.XCELLSIZE, y / parent.XCELLSIZE);

        // A drag that stays inside the start cell still sets the flag; setdata then falls into its
        // equal-coordinate branches and toggles that cell.
        drag = true;
        endX = x / parent.XCELLSIZE; // X 축위에서 마지막으로 클릭한 위치
        endY = y / parent.XCELLSIZE; // Y 축위에서 마지막으로 클릭한 위치
        repaint();
    }

    /**
     * ex and ey are pixel coordinates, used only when no drag happened; a drag run comes from the
     * stored cells. Dragging from (3, 2) to (3, 5) sets indices 3 + 2 * sizeX through 3 + 5 *
     * sizeX to value.
     */
    public void setdata( int ex, int ey, int value ) {

        if( drag ) {
            // 세로로 연장하는 블록
            if( startX == endX ) {
                // sy < ey 인 경우
                if( startY < endY ) {
                    for( int i = startY; i <= endY; i++ ) {
                        parent.data[startX + i * parent.sizeX] = value;
                    }
                }
                else if( startY > endY ) {
                    for( int i = endY; i <= startY; i++ ) {
                        parent.data[startX + i * parent.sizeX] = value;
                    }
                }
                else { // Toggle Pixel (Point) at (startX, startY)
                    if( parent.data[startX + startY * parent.sizeX] != 0) {
                        parent.data[startX + startY * parent.sizeX] = 0;
                    }
                    else {
                        parent.data[startX + startY * parent.sizeX] = value;
                    }
                }
            }
            else if( startY == endY ) {

                if( startX < endX ) {
                    for( int i = startX; i <= endX; i++ ) {
                        parent.data[i + startY * parent.sizeX] = value;
                    }
                }
                else if( startX > endX ) {
                    for( int i = endX; i <= startX; i++ ) {
                        parent.data[i + startY * parent.sizeX] = value;
                    }
                }
                else { // Toggle Pixel (Point) at (startX, startY)
                    if( parent.data[startX + startY * parent.sizeX] != 0 ) {
                        parent.data[startX + startY * parent.sizeX] = 0;
                    }
                    else {
                        parent.data[startX + startY * parent.sizeX] = value;
                    }
                }
            }
        }
        else {
            // Converts pixels to a cell; with 20-pixel cells and sizeX 10, pixel (45, 63) is cell
            // (2, 3) at index 2 + 3 * 10 = 32. A nonzero cell is cleared whatever value is passed.
            if( parent.data[ex / parent.XCELLSIZE + ey / parent.XCELLSIZE * parent.sizeX] != 0) {
                parent.data[ex / parent.XCELLSIZE + ey / parent.XCELLSIZE * parent.sizeX ] = 0;
            }
            else {
                parent.data[ex / parent.XCELLSIZE + ey / parent.XCELLSIZE * parent.sizeX ] = value;
            }
        }
        // The title gets its " *" unsaved marker only on the first change; later edits skip the
        // setTitle call.
        if( parent.changed == false ) {
            parent.changed = true;
            parent.setTitle( parent.logicAuthor + ": " + parent.logicTitle+ " *" );
        }
    }
}
