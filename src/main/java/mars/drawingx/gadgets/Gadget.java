package mars.drawingx.gadgets;

import java.lang.annotation.Annotation;

import javafx.beans.property.Property;
import javafx.scene.Node;

import mars.drawingx.drawing.InputReceiver;

/** Generic gadget to connect user input to a {@link Property}
 * 
 *
 * @param <T> the type of parameter to control
 */
public interface Gadget<T> extends InputReceiver {

	/**
	 * Property holding the controlled value; input received by the gadget changes it.
	 */
	public Property<T> parameterProperty();
	/**
	 * The JavaFX node shown for this gadget; the gadgets here return themselves.
	 */
	public Node getNode();
	
	/** Can be called each frame */
	public default void update() {}
	
	/** Initializes the gadget with parameters of the given annotation.
	 * By default, does nothing. 
	 * Needs to be overwritten if the gadget requires parameters from the annotation. */
	public default void init(Annotation annotation) {}
	
}
