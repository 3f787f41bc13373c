/*
 * Stand-in for the widget toolkit's one-line text field, built on a Swing JTextField.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextField extends LWComponent {
	public LWTextField() {
		this(new JTextField());
	}

	protected LWTextField(JTextField field) {
		super(field);
	}

	public String getText() {
		return ((JTextField) _widget).getText();
	}

	public void setText(String text) {
		((JTextField) _widget).setText(text);
	}
}
