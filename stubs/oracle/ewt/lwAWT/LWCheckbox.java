/*
 * Stand-in for the widget toolkit's check box, built on a Swing JCheckBox.
 */
package oracle.ewt.lwAWT;

import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;

public class LWCheckbox extends LWComponent {
	public LWCheckbox() {
		super(new JCheckBox());
		_widget.setOpaque(false);
	}

	public boolean getState() {
		return ((JCheckBox) _widget).isSelected();
	}

	public void setState(boolean state) {
		((JCheckBox) _widget).setSelected(state);
	}

	public void setLabel(String label) {
		((JCheckBox) _widget).setText(label);
	}

	/**
	 * Underlines the character at index, and Alt with that key toggles the box; -1 means none.
	 */
	public void setMnemonicIndex(int index) {
		JCheckBox box = (JCheckBox) _widget;
		box.setMnemonic(index < 0 ? 0
				: KeyEvent.getExtendedKeyCodeForChar(box.getText().charAt(index)));
		box.setDisplayedMnemonicIndex(index);
	}
}
