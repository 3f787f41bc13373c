/*
 * Stand-in for the widget toolkit's label, built on a Swing JLabel.
 */
package oracle.ewt.lwAWT;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;

public class LWLabel extends LWComponent {
	public LWLabel() {
		this("");
	}

	public LWLabel(String text) {
		super(new JLabel(text));
	}

	public String getText() {
		return ((JLabel) _widget).getText();
	}

	public void setText(String text) {
		((JLabel) _widget).setText(text);
	}

	/**
	 * Underlines the character at index, and Alt with that key moves the focus to the labelled
	 * component; -1 means none.
	 */
	public void setMnemonicIndex(int index) {
		JLabel label = (JLabel) _widget;
		label.setDisplayedMnemonic(index < 0 ? 0
				: KeyEvent.getExtendedKeyCodeForChar(label.getText().charAt(index)));
		label.setDisplayedMnemonicIndex(index);
	}

	public void setLabelFor(LWComponent component) {
		((JLabel) _widget).setLabelFor(component._widget);
	}
}
