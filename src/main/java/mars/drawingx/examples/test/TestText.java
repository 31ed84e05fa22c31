/*
 * Renders one line of text at point p, taking the font name, size, horizontal alignment and
 * vertical position from gadget-bound fields. Because everything is rebuilt on every draw, any
 * gadget change shows in the next frame. The grid behind the text shows how alignment and baseline
 * place the text relative to p.
 */
package mars.drawingx.examples.test;

import javafx.geometry.VPos;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

import mars.drawingx.application.DrawingApplication;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.annotations.GadgetDouble;
import mars.drawingx.gadgets.annotations.GadgetEnum;
import mars.drawingx.gadgets.annotations.GadgetString;
import mars.drawingx.gadgets.annotations.GadgetVector;
import mars.geometry.Vector;

public class TestText implements Drawing {

	@GadgetString
	String fontName = "Consolas";

	@GadgetVector
	Vector p = Vector.ZERO;

	@GadgetDouble(min = 0, max = 200)
	Double fontSize = 20.0;

	@GadgetString
	String text = "The quick brown fox...";

	@GadgetEnum(enumClass = TextAlignment.class)
	TextAlignment textAlignment = TextAlignment.LEFT;

	@GadgetEnum(enumClass = VPos.class)
	VPos vPos = VPos.BASELINE;


	@Override
	public void draw(View view) {

		DrawingUtils.clear(view, Color.hsb(0, 0, 0.2));

		DrawingUtils.drawGrid(view, 100, 10, 
				Color.hsb(0, 0, 0.25), Color.hsb(0, 0, 0.35));

		view.setFill(Color.WHITE);

		// A new Font is built on each draw from the current name and size, so no font state
		// carries over between frames.
		Font font = new Font(fontName, fontSize);

		// These two settings decide which part of the text is anchored at p: alignment works
		// horizontally and the baseline setting vertically.
		view.setTextAlign(textAlignment);
		view.setTextBaseline(vPos);

		view.setFont(font);
		view.fillText(text, p);
	}

	public static void main(String[] args) {
		DrawingApplication.launch(900, 400);
	}
}
