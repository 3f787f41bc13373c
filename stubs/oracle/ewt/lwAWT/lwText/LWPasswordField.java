/*
 * Stand-in for the widget toolkit's password field: a text field on a Swing JPasswordField,
 * which hides the typed characters.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField {
	public LWPasswordField() {
		super(new JPasswordField());
	}
}
