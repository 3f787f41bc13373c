/*
 * Stand-in for the widget toolkit's drop-down list, built on a Swing JComboBox.
 */
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends LWComponent {
	public LWChoice() {
		super(new JComboBox<String>());
	}

	@SuppressWarnings("unchecked")
	private JComboBox<String> getComboBox() {
		return (JComboBox<String>) _widget;
	}

	public void addItem(String item) {
		getComboBox().addItem(item);
	}

	/**
	 * Removes the items of the list.
	 */
	public void removeAll() {
		getComboBox().removeAllItems();
	}

	/**
	 * Selects the item equal to the given one; the selection stays if there is none.
	 */
	public void select(String item) {
		getComboBox().setSelectedItem(item);
	}

	public String getSelectedItem() {
		return (String) getComboBox().getSelectedItem();
	}
}
