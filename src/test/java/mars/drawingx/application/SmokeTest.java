package mars.drawingx.application;

import static org.junit.Assert.*;

import javafx.stage.Stage;
import mars.drawingx.Fx;
import org.junit.Test;

public class SmokeTest {
    @Test
    public void fireworks() {
        Stage stage = Fx.start(() -> mars.drawingx.examples.test.Fireworks.main(new String[0]));
        assertTrue(Fx.colors(Fx.canvas(stage)) > 1);
        assertEquals(1, Fx.gadgetBars(stage).size());
        Fx.close(stage);
    }
}
