/*
 * Computes and draws the column clues, the lengths of consecutive filled runs in each column read
 * top to bottom. In colour mode each run also records its colour. getColumn fills
 * parent.numOfColumn, parent.columnNums and parent.colorColumn through getNumber, then repaints.
 * paint only reads those arrays, so getColumn must run after any change to parent.data. Drawing
 * highlights the column at parent.mouseX, stacks colour boxes and numbers so the last clue sits at
 * the bottom, and adds dividers every five columns.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class BuilderColumn extends Canvas {
	LogicBuilder parent;
    Image offScr;
    Graphics offG;

    public BuilderColumn( LogicBuilder parent ) {
        this.parent = parent;
    }

    public void getColumn() {
        for( int i = 0; i < parent.sizeX; i++ ) {
            parent.numOfColumn[i] = getNumber( i );
        }
        repaint();
    }

    /**
     * Walks column i by stepping sizeX through the flat array; column 2 of a 10-wide grid reads
     * indices 2, 12, 22 and so on.
     */
    int getNumber( int i ) {
        int count = 0, num = 0, color = 0, colorNum = 0;

        for( int k = i; k < parent.sizeX * parent.sizeY; k += parent.sizeX ) {
           if( parent.colorChoice == true ) {
               // In colour mode a run ends on an empty cell or a colour change. Column values 3,
               // 3, 0, 5 give runs 2 (colour 3) and 1 (colour 5); the second is stored after the
               // loop.
               if( ( color != parent.data[k] ) || ( parent.data[k] == 0 ) ) {
                   if( count > 0 ) {
                       parent.columnNums[i][num++] = count;
                       parent.colorColumn[i][colorNum++] = color;
                       count = 0;
                   }
                }
                if( ( color == parent.data[k] ) && ( count > 0 ) ) {
                    ++count;
                }
                else if( ( parent.data[k] != 0 ) && ( count >= 0 ) ) {
                    color = parent.data[k];
                    ++count;
                }
            }
            else { // 흑 백 로직일 경우
                // In black-and-white mode 0 ends a run and 1 extends it; any other value leaves
                // the count unchanged. Colour indices are not recorded in this mode.
                if( ( parent.data[k] == 0 ) && ( count > 0 ) ) {
                    parent.columnNums[i][num++] = count;
                    count = 0;
                }
                else if( ( parent.data[k] == 1 ) && ( count >= 0 ) ) {
                 ++count;
                }
            }
        }
        // 칼라 로직일 겨우:
        // 컬럼의 제일 끝부분이 0 이 아닌 경우에 대한 처리
        if( parent.colorChoice == true ) {

        	// In colour mode a column with no filled cells stores no entries and returns 0, unlike
        	// the black-and-white branch below.
        	if( count != 0 ) {
                parent.columnNums[i][num++] = count;
                parent.colorColumn[i][colorNum++] = color;
            }
        }
        else {
            // 흑 백 로직일 경우:
        	// for문에서는 컬럼(세로)의 제일 끝부분이 0이 아닌 경우의
        	// 처리를 해주지 않아 이에 대한 처리
        	if( count > 0 ) {
                parent.columnNums[i][num++] = count;
            }
        	// 숫자가 하나도 없으면 0 하나를 넣음
            if( num == 0 ) {
                parent.columnNums[i][num++] = 0;
            }
        }
        // HTMLCOLSIZE holds the most clues found in any column; this only raises it and never
        // lowers it.
        if( num >= parent.HTMLCOLSIZE )
            parent.HTMLCOLSIZE = num;

        // The count of entries written is returned; getColumn stores it in numOfColumn[i], and
        // paint uses that as each column's clue count.
        return num;
    }

    public void paint( Graphics g ) {
        // The image is 20 pixels wider than the grid.
        offScr = createImage( parent.XCELLSIZE * parent.sizeX + 20, parent.YCELLSIZE * parent.sizeY );
        offG = offScr.getGraphics();

        // -1 means no hovered column; otherwise a sunken yellow strip covers the full height of
        // that column.
        if( parent.mouseX != -1 ) {
            offG.setColor( Color.yellow );
            offG.fill3DRect( parent.XCELLSIZE * parent.mouseX, 0,
                          parent.XCELLSIZE-1, parent.YCELLSIZE * parent.sizeY, false );
        }
        offG.setColor( Color.black );

        for( int i = 0; i < parent.sizeX; i++ ) {
            for( int j = 0; j < parent.numOfColumn[i]; j++ ) {
                // Coloured boxes are drawn only in colour mode, and only for entries whose stored
                // colour is nonzero.
                if( parent.colorColumn[i][j] != 0 ) {
                    if( parent.colorChoice == true ) {
                        offG.setColor( Color.lightGray );
                        // The top works out to LineY - (n - j) * XCELLSIZE for n clues, so clues
                        // stack up from the bottom; with LineY 100, cell 20 and 3 clues the boxes
                        // start at 40, 60 and 80.
                        offG.drawRect( i * parent.XCELLSIZE -1,
                                 parent.LineY - parent.YCELLSIZE -
                                 parent.numOfColumn[i] * parent.XCELLSIZE + j * parent.XCELLSIZE +
                                 parent.YCELLSIZE - 1, parent.XCELLSIZE + 2, parent.YCELLSIZE + 1 );
                        offG.setColor( parent.colorType[parent.colorColumn[i][j]] );
                        offG.fillRect( i * parent.XCELLSIZE,
                                 parent.LineY - parent.YCELLSIZE -
                                 parent.numOfColumn[i] * parent.XCELLSIZE + j * parent.XCELLSIZE +
                                 parent.YCELLSIZE, parent.XCELLSIZE, parent.YCELLSIZE );
                        offG.setColor( Color.black );
                    }
                    else {
                        offG.setColor( Color.white );
                    }
                }
            }
        }

        for( int i = 0; i < parent.sizeX; i++ ) {
            offG.setColor( Color.black );
            offG.drawLine( i * parent.XCELLSIZE, 0, i * parent.XCELLSIZE,
                           parent.LineY + parent.YCELLSIZE );

            for( int j = 0; j < parent.numOfColumn[i]; j++ ) {
                // Clue text is white for colour indices 1, 2, 5, 7, 9 and 14, and black for all
                // other indices.
                if( ( parent.colorColumn[i][j] == 1 ) || ( parent.colorColumn[i][j] == 2 ) ||
                    ( parent.colorColumn[i][j] == 5 ) || ( parent.colorColumn[i][j] == 7 ) ||
                    ( parent.colorColumn[i][j] == 9 ) || ( parent.colorColumn[i][j] == 14 ) ) {
                    offG.setColor( Color.white );
                }
                else {
                    offG.setColor( Color.black );
                }
                // Single-digit numbers start just left of the cell centre; longer numbers start 2
                // pixels from the left edge so they fit in the cell.
                if( String.valueOf(parent.columnNums[i][j]).length() < 2 ) {
                    offG.drawString( String.valueOf(parent.columnNums[i][j] ),
                                     i * parent.XCELLSIZE + parent.XCELLSIZE / 2 - 1,
                                     parent.LineY - parent.YCELLSIZE -
                                     parent.numOfColumn[i] * parent.XCELLSIZE + j * parent.XCELLSIZE +
                                     parent.YCELLSIZE * 2 - 6 );
                }
                else {
                offG.drawString(String.valueOf(parent.columnNums[i][j]),
                                i * parent.XCELLSIZE + 2,
                                parent.LineY - parent.YCELLSIZE -
                                parent.numOfColumn[i] * parent.XCELLSIZE +
                                j * parent.XCELLSIZE + parent.YCELLSIZE * 2 - 6 );
                }
            }
        }

        offG.setColor( Color.black );
        // These are the same doubled five-cell dividers as the board, one pixel either side of
        // each boundary.
        for( int i = 0; i <= ( parent.XCELLSIZE * parent.sizeX );
                           i += parent.XCELLSIZE * 5 ) {
            offG.drawLine( i-1, 0, i-1, parent.YCELLSIZE * parent.sizeY );
            offG.drawLine( i+1, 0, i+1, parent.YCELLSIZE * parent.sizeY );
        }

        // Closes the clue area with a right edge and a bottom edge.
        offG.drawLine( parent.XCELLSIZE * parent.sizeX,0,               // Right
                       parent.XCELLSIZE * parent.sizeX,parent.YCELLSIZE * parent.sizeY );
        offG.drawLine( 0,parent.YCELLSIZE * parent.sizeY - 1,           // Bottom
                       parent.XCELLSIZE * parent.sizeX,
                       parent.YCELLSIZE * parent.sizeY -1 );

        g.drawImage( offScr, 0, 0, this );
        offG.dispose();
    }

    /**
     * Calling paint directly skips the default background clear before the image is drawn.
     */
    public void update(Graphics g) {
        paint(g);
    }
}
