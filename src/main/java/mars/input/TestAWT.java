/*
 * Opens a maximized Swing window with two labels. On any input event, one label shows the event
 * text and the other shows the input state text. A background thread sleeps 100 ms, then drains
 * pending events, and repeats until the process exits.
 */
package mars.input;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TestAWT
{
	TestAWT()
	{
		JFrame frame = new JFrame();
		JLabel lblEvent = new JLabel(), lblState = new JLabel();
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(lblState);
		panel.add(lblEvent);
		frame.setContentPane(panel);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		InputController inputController = new InputController(new InputProviderAWT(frame, true), false);
		inputController.bind(InputTrigger.ANY, (event, state) -> {
			lblEvent.setText(event.toString());
			lblState.setText(state.toString());
		});
		new Thread(() -> {
			while(true)
			{
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					// An interrupt only prints its stack trace; the loop keeps running.
					e.printStackTrace();
				}
				inputController.processPendingEvents();
			}
		}).start();
	}
	
	public static void main(String[] args)
	{
		new TestAWT();
	}
}
