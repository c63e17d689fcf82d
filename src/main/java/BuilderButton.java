/*
 * Draws a small preview of the puzzle inside a bevelled frame and behaves as a push button.
 * Pressing redraws it sunken; releasing redraws it raised and makes the owner's column and row
 * clue panels recompute. Painting uses an off-screen image sized from the owner's LineX and LineY.
 * When raised, each cell is drawn as a square, filled for nonzero data and outlined in light grey
 * when empty, with square size and placement set by colorChoice. When sunken, colour squares of
 * DOTSIZE are drawn shifted down and right by 1 + Bsize.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/*------------------------------------------------------------------------------
 *
 * 만들기 콘트롤 버튼 해위한 클래스
 *
 *----------------------------------------------------------------------------*/
public class BuilderButton extends Canvas implements MouseListener {

	LogicBuilder parent;
    int value = 0;
    /**
     * True means raised. It is passed as draw3DRect's raised argument, so the bevel flips while
     * pressed, and paint uses it to pick between the two dot layouts.
     */
    boolean status = true;
	Image offScr;
	Graphics offG;

    public BuilderButton( LogicBuilder parent ) {

        this.parent = parent;
        addMouseListener(this);
    }

    public void paint( Graphics g ) {

        // Five nested bevels follow, each one pixel further in; ring k starts at (k, k) and is
        // LineX - 1 - 2k wide. The grey fill then covers the inside from offset 5.
        offScr = createImage(parent.LineX,parent.LineY + 1);
        offG = offScr.getGraphics();
        offG.setColor(Color.gray);

        offG.draw3DRect( 0, 0, parent.LineX - 1, parent.LineY + 1 - 1, status );
        offG.draw3DRect( 1, 1, parent.LineX - 3, parent.LineY + 1 - 3, status );
        offG.draw3DRect( 2, 2, parent.LineX - 5, parent.LineY + 1 - 5, status );
        offG.draw3DRect( 3, 3, parent.LineX - 7, parent.LineY + 1 - 7, status );
        offG.draw3DRect( 4, 4, parent.LineX - 9, parent.LineY + 1 - 9, status );
        offG.fillRect( 5, 5, parent.LineX - 10, parent.LineY + 1 - 10 );

        if( status ) {
        for( int i = 0; i < parent.sizeY; i++ ) { // Draw The Bmp Pixels
            for( int j = 0; j < parent.sizeX; j++ ) {
                if( parent.data[i * parent.sizeX + j ] != 0 ) {
                    // The square is filled once per colorType entry. The colour changes only on
                    // the pass whose index equals the cell value, so the last fills use the
                    // matching colour.
                    for( int k = 0; k < parent.colorType.length; k++ ) {
                        if( parent.colorChoice == true ) {
                            if( parent.data[i * parent.sizeX + j ] == k )
                                offG.setColor( parent.colorType[k] );
                            // XCELLSIZE - 2 gives a dot two pixels smaller than a cell, e.g. 20
                            // gives 18; the first term centres the dot block, here
                            // (20 * 10 - 18 * 10) / 2 = 10 for 10 columns.
                            offG.fillRect( ( parent.XCELLSIZE *
                                             parent.sizeX -
                                             ( parent.XCELLSIZE - 2 ) *
                                             parent.sizeX ) / 2 + j * ( parent.XCELLSIZE - 2 ),
                                           ( parent.XCELLSIZE *
                                             parent.sizeY -
                                             ( parent.XCELLSIZE - 2 ) *
                                             parent.sizeY ) / 2 +
                                           i * ( parent.XCELLSIZE - 2 ),
                                           parent.XCELLSIZE - 2,
                                           parent.XCELLSIZE - 2 );
                        }
                        else {
                            offG.setColor( Color.black );
                            // With sizeX 10, XCELLSIZE 20 and DOTSIZE 4, the x start is 200 / 4 -
                            // 10 * 4 / 2 + 20 / 2 = 50 - 20 + 10 = 40, so column j begins at 40 +
                            // 4j; y uses YCELLSIZE the same way.
                            offG.fillRect(  parent.sizeX * parent.XCELLSIZE /
                                            4 - parent.sizeX * parent.DOTSIZE / 2 +
                                            j * parent.DOTSIZE + parent.XCELLSIZE / 2,
                                            parent.sizeY * parent.YCELLSIZE /
                                            4 - parent.sizeY * parent.DOTSIZE / 2 +
                                            i * parent.DOTSIZE + parent.YCELLSIZE / 2,
                                            parent.DOTSIZE, parent.DOTSIZE );
                        }
                    }
                }
                else {
                    // Empty cells get light grey outlines with the same geometry as filled ones,
                    // so the grid shape stays visible.
                    offG.setColor( Color.lightGray );

                    if( parent.colorChoice == true ) {
                        offG.drawRect(
                            ( parent.XCELLSIZE * parent.sizeX -
                             ( parent.XCELLSIZE - 2) * parent.sizeX ) / 2 +
                             j * ( parent.XCELLSIZE - 2 ),
                            ( parent.XCELLSIZE * parent.sizeY -
                             ( parent.XCELLSIZE - 2) * parent.sizeY ) / 2 +
                             i * ( parent.XCELLSIZE - 2 ),
                             parent.XCELLSIZE - 2,
                             parent.XCELLSIZE - 2 );
               }
               else {
                   offG.drawRect(
                       parent.sizeX * parent.XCELLSIZE / 4 -
                       parent.sizeX * parent.DOTSIZE / 2 + j *
                       parent.DOTSIZE + parent.XCELLSIZE / 2,
                       parent.sizeY * parent.YCELLSIZE / 4 -
                       parent.sizeY * parent.DOTSIZE / 2 + i *
                       parent.DOTSIZE + parent.YCELLSIZE / 2,
                       parent.DOTSIZE, parent.DOTSIZE );
               }
            }
        }
        }
        }
        else {
        // The sunken layout always uses colorType colours and DOTSIZE squares, even in
        // black-and-white mode.
        for( int i = 0; i < parent.sizeY; i++ ) {
            for(int j = 0; j < parent.sizeX; j++ ) {
                if( parent.data[i * parent.sizeX + j ] != 0 ) {
                    for( int k = 0; k < parent.colorType.length; k++ ) {
                        if( parent.data[i * parent.sizeX + j] == k ) {
                            offG.setColor( parent.colorType[k] );
                            // The extra 1 + Bsize offset on both axes shifts every dot down and
                            // right, giving the pushed-in look.
                            offG.fillRect( parent.sizeX * parent.XCELLSIZE /
                                                        4 - parent.sizeX * parent.DOTSIZE / 2 +
                                                        j * parent.DOTSIZE + parent.XCELLSIZE / 2 + 1 + parent.Bsize,
                                           parent.sizeY * parent.YCELLSIZE /
                                                        4 - parent.sizeY * parent.DOTSIZE / 2 +
                                                        i * parent.DOTSIZE + parent.YCELLSIZE / 2 + 1 + parent.Bsize,
                                           parent.DOTSIZE, parent.DOTSIZE);
                        }
                    }
                }
                else {
                    offG.setColor(Color.lightGray);
                    offG.drawRect(parent.sizeX * parent.XCELLSIZE / 4 -
                                  parent.sizeX * parent.DOTSIZE / 2 + j *
                                  parent.DOTSIZE + parent.XCELLSIZE / 2 + 1 + parent.Bsize,
                                  parent.sizeY * parent.YCELLSIZE / 4 -
                                  parent.sizeY * parent.DOTSIZE / 2 + i * parent.DOTSIZE +
                                  parent.YCELLSIZE / 2 + 1 + parent.Bsize,
                                  parent.DOTSIZE, parent.DOTSIZE );
                }
            }
        }
        }
        // The Graphics is released after the image is drawn; a fresh image is created on the next
        // paint.
        g.drawImage(offScr, 0, 0, this);
        offG.dispose();
    }
    /**
     * Calling paint directly skips the default background clear before the image is drawn.
     */
    public void update( Graphics g ) {
        paint(g);
    }

    public void mousePressed( MouseEvent event ) {
        // Only the look changes on press; the clue recompute waits for release.
        status = false;
        repaint();
    }

    public void mouseReleased( MouseEvent event ) {
        // Restores the raised look and recomputes the column and row clues from the current data;
        // getColumn also repaints the column panel.
        status = true;
        parent.col.getColumn();
        parent.row.getRow();
        repaint();
    }

    public void mouseClicked( MouseEvent event ) { }
    public void mouseEntered( MouseEvent event ) { }
    public void mouseExited( MouseEvent event ) { }
}
