/*
 * Derives run-length clues for each row of the parent's grid and draws them in a strip beside it.
 * getRow passes each row to getNumber, which reads the row-major data array. It writes run lengths
 * into rowNums and, in color mode, each run's color into colorRow, then stores the clue count in
 * numOfRow. paint reads those three arrays. All of this state lives in the shared LogicBuilder, so
 * getRow has to run again after data changes for the strip to match.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class BuilderRow extends Canvas {

	LogicBuilder parent;
	Image offScr;
	Graphics offG;

	int cache;

	public BuilderRow(LogicBuilder logicBuilder) {
		parent = logicBuilder;
	}

	public Dimension getPreferredSize() {
		return new Dimension(parent.sizeX * parent.XCELLSIZE / 2 + (parent.XCELLSIZE) * 2, parent.sizeY * parent.YCELLSIZE
				+ 1);
	}

	public void getRow() {
		/* To make rowNums array. */

		for (int j = 0; j < parent.sizeY; j++)
			parent.numOfRow[j] = getNumber(j);
		// The repaint follows the full pass, so paint never draws a mix of old and new counts.
		repaint();
	}

	/**
	 * Returns the row's clue count. In color mode, cells 1,1,0,2,2,2 give clues 2 and 3 with
	 * colors 1 and 2, and a count of 2. A 0 or a change of color closes the open run, and the last
	 * run is written after the loop.
	 */
	int getNumber(int row) {

		int cnt = 0, cntIdx = 0, colorIdx = 0, color = 0;
		for (int i = row * parent.sizeX; i < (row + 1) * parent.sizeX; i++) {

			if (parent.colorChoice) { // case color 

				if (color != parent.data[i] || parent.data[i] == 0) {
					if (cnt > 0) {
						parent.rowNums[row][cntIdx++] = cnt;
						parent.colorRow[row][colorIdx++] = color;
						cnt = 0;
					}
				}

				if (color == parent.data[i] && cnt > 0)
					cnt++;
				else if (parent.data[i] != 0 && cnt >= 0) {
					color = parent.data[i];
					cnt++;
				}

			} else {
				// case one color
				if (parent.data[i] == 0 && cnt > 0) {
					parent.rowNums[row][cntIdx++] = cnt;
					cnt = 0;
				} else if (parent.data[i] == 1 && cnt >= 0)
					cnt++;
			}

		}

		// In one-color mode only 0 closes a run and only 1 extends it. An all-white row still gets
		// one clue of 0, while an all-white color row gets none.
		if (parent.colorChoice) {
			if (cnt != 0) {
				parent.rowNums[row][cntIdx++] = cnt;
				parent.colorRow[row][colorIdx++] = color;
			}
		} else {
			if (cnt > 0)
				parent.rowNums[row][cntIdx++] = cnt;

			// case all white
			if (cntIdx == 0)
				parent.rowNums[row][cntIdx++] = 0;
		}

		// HTMLROWSIZE only grows, so it holds the largest clue count seen.
		if (cntIdx >= parent.HTMLROWSIZE)
			parent.HTMLROWSIZE = cntIdx;

		return cntIdx;

	}

	public void paint(Graphics g) {

		// A new off-screen image is built on every paint and copied to the screen with a single
		// drawImage.
		offScr = createImage(parent.XCELLSIZE * parent.sizeX + 3, parent.YCELLSIZE * parent.sizeY + 1);
		offG = offScr.getGraphics();

		/*  Draws highlighted row (to point it with mouse) */

		if (parent.mouseY != -1) {
			offG.setColor(Color.yellow);
			offG.fill3DRect(0, parent.YCELLSIZE * parent.mouseY, parent.LineX, parent.YCELLSIZE - 1, false);
		}

		/* Draws a frame around each colored clue cell */

		offG.setColor(Color.gray);
		for (int i = 0; i < parent.sizeY; i++)
			for (int j = 0; j < parent.numOfRow[i]; j++) {
				if (parent.colorRow[i][j] == 0) continue;
				offG.setColor(Color.lightGray);

				// Clues sit right-aligned against LineX. With LineX 200, a cell width of 20 and
				// three clues, j = 0..2 land at x 140, 160 and 180, and the frame sits one pixel
				// outside each cell.
				offG.drawRect(parent.LineX - parent.XCELLSIZE - 1 - parent.numOfRow[i] * parent.XCELLSIZE + j * parent.XCELLSIZE + parent.XCELLSIZE, i
						* parent.XCELLSIZE - 1, parent.XCELLSIZE + 2, parent.YCELLSIZE + 1);
				if (parent.colorChoice) {
					offG.setColor(parent.colorType[parent.colorRow[i][j]]);
					offG.fillRect(parent.LineX - parent.numOfRow[i] * parent.XCELLSIZE + j * parent.XCELLSIZE, i * parent.XCELLSIZE,
							parent.XCELLSIZE, parent.YCELLSIZE);
				} else offG.setColor(Color.white);
			}

		/* Numbers on each row */

		for (int i = 0; i < parent.sizeY; i++) {
			offG.setColor(Color.black);
			offG.drawLine(0, i * parent.XCELLSIZE, parent.LineX + 20, i * parent.XCELLSIZE);

			for (int j = 0; j < parent.numOfRow[i]; j++) {

				// color setting
				if (parent.colorRow[i][j] == 1
						|| parent.colorRow[i][j] == 2
						|| parent.colorRow[i][j] == 5
						|| parent.colorRow[i][j] == 7
						|| parent.colorRow[i][j] == 9
						|| parent.colorRow[i][j] == 14) {
					offG.setColor(Color.white);
				} else offG.setColor(Color.black);

				// A one-digit number moves 4 pixels right so it sits nearer the middle of its
				// cell.
				if (String.valueOf(parent.rowNums[i][j]).length() < 2) offG.drawString(String.valueOf(parent.rowNums[i][j]), parent.LineX
						- parent.XCELLSIZE - parent.numOfRow[i] * parent.XCELLSIZE + j * parent.XCELLSIZE + parent.XCELLSIZE + 4, i
						* parent.XCELLSIZE + parent.YCELLSIZE - 2);

				else offG.drawString(String.valueOf(parent.rowNums[i][j]), parent.LineX - parent.XCELLSIZE - parent.numOfRow[i]
						* parent.XCELLSIZE + j * parent.XCELLSIZE + parent.XCELLSIZE, i * parent.XCELLSIZE + parent.YCELLSIZE - 2);
			}

		}

		offG.setColor(Color.black);

		/* Bigger lines on each 5 row(or column). */
		for (int i = 0; i <= parent.LineX * 2; i = i + parent.XCELLSIZE * 5) {
			// Two lines, one pixel either side of every fifth boundary, form a thicker guide line.
			offG.drawLine(0, i - 1, parent.XCELLSIZE * parent.sizeX * 2, i - 1);
			offG.drawLine(0, i + 1, parent.XCELLSIZE * parent.sizeX * 2, i + 1);
		}

		/* Draw border line */
		offG.drawLine(0, parent.XCELLSIZE * parent.sizeY, parent.LineX, parent.XCELLSIZE * parent.sizeY);
		offG.drawLine(parent.LineX, 0, parent.LineX, parent.LineY);

		g.drawImage(offScr, 0, 0, this);
		offG.dispose();

	}

	/**
	 * Calls paint directly and skips the default background clear, since the off-screen image
	 * redraws the whole area.
	 */
	public void update(Graphics g) {
		paint(g);
	}

}
