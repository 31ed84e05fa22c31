/*
 * Maps JavaFX KeyCode constants to and from their integer codes, using a table filled once from
 * every enum constant when the class loads.
 */
package mars.input;

import java.util.HashMap;
import java.util.Map;

import javafx.scene.input.KeyCode;

public class KeyCodes
{
	private static final Map<Integer, KeyCode> mapCodeToKeyCode = new HashMap<>();
	
	static
	{
		for(KeyCode keyCode : KeyCode.values())
		{
			// If two constants share a code, the later one in values() replaces the earlier one.
			mapCodeToKeyCode.put(keyCode.getCode(), keyCode);
		}
	}
	
	public static int getCode(KeyCode keyCode)
	{
		return keyCode.getCode();
	}
	
	public static KeyCode getKeyCode(int code)
	{
		// Returns null for a code that no constant has.
		return mapCodeToKeyCode.get(code);
	}
}
