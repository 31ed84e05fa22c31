/*
 * Shows a 960 by 600 canvas in a JavaFX stage. On any input event it clears the canvas to black,
 * then writes the event text at y 20 and the state text at y 40 in white. Unlike the Swing test,
 * it starts no polling thread of its own.
 */
package mars.input;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontSmoothingType;
import javafx.stage.Stage;

public class TestJavaFX extends Application
{
	@Override
	public void start(Stage primaryStage) throws Exception
	{
		Canvas canvas = new Canvas(960, 600);
		Pane root = new Pane(canvas);
		Scene scene = new Scene(root);
		primaryStage.setScene(scene);
		primaryStage.show();
		// Focus is requested once the stage is showing, so the canvas holds keyboard focus.
		canvas.requestFocus();
		Font font = new Font("Consolas", 13);
		GraphicsContext gc = canvas.getGraphicsContext2D();
		gc.setFontSmoothingType(FontSmoothingType.LCD);
		gc.setFont(font);
		InputController inputController = new InputController(new InputProviderJavaFX(scene, true), true);
		inputController.bind(InputTrigger.ANY, (event, state) -> {
			gc.setFill(Color.BLACK);
			// Filling the whole canvas first erases the previous event's text before the new text
			// is drawn.
			gc.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
			gc.setFill(Color.WHITE);
			gc.fillText(event.toString(), 10, 20);
			gc.fillText(state.toString(), 10, 40);
		});
	}
	
	public static void main(String[] args)
	{
		launch();
	}
}
