import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class NewMultiItemDP extends OiifpWizPanel {
	public static final String LABEL = "LABEL";
	public static final String POPDOWN = "POPDOWN";
	public static final String SECURE = "SECURE";
	public static final String TEXTFIELD = "TEXTFIELD";
	public static final String CHECKBOX = "CHECKBOX";

	private static final int INSETS = 5;
	private static final String DEFAULT_TITLE = "Default Title";
	private static final String DEFAULT_PROMPT = "Default Prompt";

	/**
	 * The one layout serves dlgPanel, the north panel and the radio panel; constraints are kept
	 * per component, and each component sits in only one container.
	 */
	private GridBagLayout gridbag;

	/**
	 * Shared by every add call and changed before each one; this works because
	 * GridBagLayout.setConstraints stores a copy, so later changes do not move components already
	 * placed.
	 */
	private GridBagConstraints c;
	private MultiLineLabel _prompt = new MultiLineLabel(
			WordWrapper.getTextWrapper(), "");
	private LWLabel[] _labels;
	private LWComponent[] _items;
	private String[] _panelChoice;
	private String[] _choices;
	private Color _promptColor;
	private Color _itemColor;

	private LWContainer m_northPanel = null;
	private LWContainer m_radioPanel = null;

	private MultiLineLabel _northPrompt = new MultiLineLabel(
			WordWrapper.getTextWrapper(), "Default North Prompt");

	private MultiLineLabel _radioPrompt = new MultiLineLabel(
			WordWrapper.getTextWrapper(),
			"You can specify the name of the default OC4J instance that is created by the installer");
	private LWLabel _northGroupTitle = new LWLabel("Administration Settings");
	private LWLabel _radioGroupTitle = new LWLabel("Management Settings");

	private int myGridy;

	private boolean addToNorthPanel;

	public NewMultiItemDP() {
		// initialize superclass with a default title
		super(DEFAULT_TITLE);
		mainPanel.add(_prompt, BorderLayout.NORTH);
		// initialize layout manager
		gridbag = new GridBagLayout();
		dlgPanel.setLayout(gridbag);
		c = new GridBagConstraints();
		c.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		// initialize data
		_labels = new LWLabel[0];
		_items = new LWComponent[0];
		_panelChoice = new String[0];
		_choices = new String[0];
		// other initializations
		_promptColor = _prompt.getBackground();
		_itemColor = getBackground();
		// init NW panel
		m_northPanel = new LWContainer();

		m_northPanel.setLayout(gridbag);
		// These constraints place each prompt alone on row 0, across four columns. The radio
		// prompt reuses the same object.
		GridBagConstraints displayConstraints = new GridBagConstraints();

		displayConstraints.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
		displayConstraints.gridx = 0;
		displayConstraints.gridy = 0;
		displayConstraints.gridwidth = 4;
		displayConstraints.gridheight = 1;
		displayConstraints.fill = GridBagConstraints.BOTH;

		gridbag.setConstraints(_northPrompt, displayConstraints);
		m_northPanel.add(_northPrompt);
		// add northPanel to main dialog
		GroupBoxContainer groupBoxContainer_north = new GroupBoxContainer(
				_northGroupTitle, m_northPanel);
		// Both group boxes get weighty 1.0, so they share the extra height of the dialog.
		addDlgItem(groupBoxContainer_north, 0, true);
		// init radio panel
		m_radioPanel = new LWContainer();
		m_radioPanel.setLayout(gridbag);
		_radioPrompt.setAlignment(Label.CENTER);
		gridbag.setConstraints(_radioPrompt, displayConstraints);
		m_radioPanel.add(_radioPrompt);

		// add radioPanel to main dialog
		GroupBoxContainer groupBoxContainer_radio = new GroupBoxContainer(
				_radioGroupTitle, m_radioPanel);
		addDlgItem(groupBoxContainer_radio, 1, true);

		validate();
	}

	/**
	 * Return the prompt text.
	 */
	public String getPrompt() {
		return _prompt.getText();
	}

	/**
	 * Return array of label Strings.
	 */
	public String[] getLabels() {
		int count = _labels.length;
		String[] strings = new String[count];
		for (int i = 0; i < count; i++) {
			strings[i] = _labels[i].getText();
		}
		return strings;
	}

	/**
	 * Return array of item selections.
	 */
	public String[] getSelections() {
		int count = _items.length;
		String[] strings = new String[count];
		for (int i = 0; i < count; i++) {
			LWComponent lwcomponent = _items[i];
			if (lwcomponent instanceof LWChoice) {
				strings[i] = ((LWChoice) lwcomponent)
						.getSelectedItem();
			} else if (lwcomponent instanceof LWPasswordField) {
				strings[i] = ((LWPasswordField) lwcomponent).getText();
			} else if (lwcomponent instanceof LWTextField) {
				strings[i] = ((LWTextField) lwcomponent).getText();
			} else if (lwcomponent instanceof LWCheckbox) {
				if (((LWCheckbox) lwcomponent).getState()) {
					strings[i] = "TRUE";
				} else {
					strings[i] = "FALSE";
				}

			} else if (lwcomponent instanceof LWLabel) {
				strings[i] = ((LWLabel) lwcomponent).getText();

			}
		}
		return strings;
	}

	/**
	 * Return validation value.
	 */
	public Integer getValidation() {
		// Always 0, and setValidation ignores its argument.
		return new Integer(0);
	}

	/**
	 * Return array of items type Strings.
	 */
	public String[] getTypes() {
		int count = _items.length;
		String[] strings = new String[count];
		for (int i = 0; i < count; i++) {
			LWComponent lwcomponent = _items[i];
			if (lwcomponent instanceof LWChoice) {
				// _panelChoice runs parallel to _items, so the "_TWO" suffix shows which panel the
				// item went to, whatever the case of the input type. Any unknown type came back
				// from createComponent as a text field and reads as TEXTFIELD.
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					strings[i] = (POPDOWN + "_TWO");
				} else {
					strings[i] = POPDOWN;
				}
			} else if (lwcomponent instanceof LWPasswordField) {
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					strings[i] = (SECURE + "_TWO");
				} else {
					strings[i] = SECURE;
				}
			} else if (lwcomponent instanceof LWTextField) {
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					strings[i] = (TEXTFIELD + "_TWO");
				} else {
					strings[i] = TEXTFIELD;
				}
			} else if (lwcomponent instanceof LWCheckbox) {
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					strings[i] = (CHECKBOX + "_TWO");
				} else {
					strings[i] = CHECKBOX;
				}
			} else if (lwcomponent instanceof LWLabel) {
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					strings[i] = (LABEL + "_TWO");
				} else {
					strings[i] = LABEL;
				}
			}
		}

		return strings;
	}

	/**
	 * Return choice Strings.
	 */
	public String[] getChoices() {
		// Returns the stored array itself, so a caller's changes to it are seen by refreshChoices.
		return _choices;
	}

	/**
	 * Set the prompt text.
	 */
	public void setPrompt(String prompt) {
		// Invalidating before the text changes and validating after lets the layout recompute the
		// height of the wrapped prompt.
		invalidate();
		_prompt.setText(prompt);
		validate();
	}

	/**
	 * Remove all labels from the north and radio panels.
	 */
	private void removeLabels() {
		invalidate();
		if (_labels != null) {
			for (int i = 0; i < _labels.length; i++) {
				m_northPanel.remove(_labels[i]);
				m_radioPanel.remove(_labels[i]);
			}
			_labels = new LWLabel[0];
		}
		validate();
	}

	/**
	 * Add a label to the north or radio panel.
	 * 
	 * @param label
	 *            Label added to the panel. Must not be null.
	 * @param gridy
	 *            Row of the label.
	 */

	private void addLabel(LWLabel label, int gridy, boolean last,
			boolean addToNorthPanel) {
		invalidate();
		if (last) {
			c.weighty = 1.0;
		} else {
			c.weighty = 0;
		}
		c.gridx = 0;
		c.gridy = gridy;
		// Label columns take 0.01 of the spare width and items take 0.99, so nearly all extra
		// width goes to the items.
		c.weightx = 0.01;
		c.gridwidth = 1;
		gridbag.setConstraints(label, c);

		if (addToNorthPanel) {
			m_northPanel.add(label);
		} else {
			m_radioPanel.add(label);
		}
		validate();
	}

	/**
	 * Set the item types. Type Strings are alternated with labels. Types can
	 * be <code>POPDOWN</code>, <code>TEXTFIELD</code>, <code>SECURE</code>,
	 * <code>LABEL</code> or <code>CHECKBOX</code> for dropdown lists,
	 * textfields, password fields, labels or checkboxes respectively; any
	 * other type gives a textfield. A type containing "TWO" places the item in
	 * the radio panel, otherwise it goes to the north panel. A checkbox takes
	 * its label as its own text. Items whose label is empty start in the first
	 * column. Mnemonic indicators are stripped from the labels and used as
	 * mnemonic indexes.
	 * 
	 * @param types Array of Strings. Ignored if null.
	 */
	public void setTypes(String[] types) {
		removeItems();
		removeLabels();
		myGridy = 2;
		int gridx = 1;
		int h = 0;
		if (types != null) {
			_items = new LWComponent[types.length / 2];
			_panelChoice = new String[types.length / 2];
			_labels = new LWLabel[types.length / 2];
			// Types come in pairs of label then type. The pair starting at i fills slot i / 2 and
			// row i / 2 + 1, because row 0 of each panel holds its prompt; for example, i = 6
			// fills slot 3 on row 4.
			for (int i = 0; i < types.length; i += 2) {
				boolean last = i == types.length - 2;
				boolean hasLabel = true;
				_items[h] = createComponent(types[i + 1], i);

				// Only a plain CHECKBOX type, in any case, puts its text on the checkbox and
				// leaves the label empty. A CHECKBOX_TWO keeps a separate text label.
				if ((types[i + 1]).equalsIgnoreCase(CHECKBOX)) {
					_labels[h] = new LWLabel("");
					setMnemonic((LWCheckbox) _items[h], types[i]);
					hasLabel = false;
				} else {
					_labels[h] = new LWLabel(types[i]);
					setMnemonic(_labels[h], types[i]);
				}

				// The panel test is case sensitive, but type matching is not, so "textfield_two"
				// makes a text field in the north panel.
				if (types[i + 1].indexOf("TWO") == -1) {
					addToNorthPanel = true;
					_panelChoice[h] = "NORTH";
				} else {
					addToNorthPanel = false;
					_panelChoice[h] = "RADIO";
				}
				// An empty label is never added and its item starts in column 0. When the item has
				// a label, addItem gives it the smaller font.
				if (!_labels[h].getText().equals("")) {
					addLabel(_labels[h], i / 2 + 1, last, addToNorthPanel);
					gridx = 1;
				} else {
					gridx = 0;
				}
				addItem(_items[h], gridx, i / 2 + 1, last, addToNorthPanel,
						hasLabel);

				h++;
			}
			// Runs after the items are rebuilt, so choices set earlier reach the new first
			// dropdown.
			refreshChoices();
			updateLabelsAssociation();
		}
	}

	/**
	 * Remove all items from their panels. Labels are not removed.
	 */
	private void removeItems() {
		invalidate();
		// Relies on _panelChoice having an entry for every item, so the item is removed from the
		// panel it was added to.
		if ((_items != null) && (_panelChoice != null)) {
			for (int i = 0; i < _items.length; i++) {
				if (_panelChoice[i].equalsIgnoreCase("RADIO")) {
					m_radioPanel.remove(_items[i]);
				} else {
					m_northPanel.remove(_items[i]);

				}
			}
			_items = new LWComponent[0];
			_panelChoice = new String[0];
		}
		validate();
	}

	/**
	 * Matches the type without case, with or without the "_TWO" suffix. Anything else, including
	 * an empty string, gives a text field.
	 */
	private LWComponent createComponent(String type, int i) {
		LWComponent lwcomponent = null;
		if ((type.equalsIgnoreCase(POPDOWN))
				|| (type.equalsIgnoreCase(POPDOWN + "_TWO"))) {

			lwcomponent = new LWChoice();

		} else if ((type.equalsIgnoreCase(SECURE))
				|| type.equalsIgnoreCase(SECURE + "_TWO")) {
			lwcomponent = new LWPasswordField();

		} else if ((type.equalsIgnoreCase(LABEL))
				|| type.equalsIgnoreCase(LABEL + "_TWO")) {
			lwcomponent = new LWLabel();

		} else if ((type.equalsIgnoreCase(CHECKBOX))
				|| type.equalsIgnoreCase(CHECKBOX + "_TWO")) {
			lwcomponent = new LWCheckbox();

		} else {
			lwcomponent = new LWTextField();

		}
		return lwcomponent;

	}

	public boolean isProtected(String name) {
		// The name is matched without case and must not be null. Any password field among the
		// items marks the selections as protected.
		if (name.equalsIgnoreCase("Selections")) {
			int count = _items.length;
			for (int i = 0; i < count; i++) {
				LWComponent lwcomponent = _items[i];
				if (lwcomponent instanceof LWPasswordField) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Add an item to the panel.
	 * 
	 * @param item
	 *            Item, can be a dropdown list, textfield, password field,
	 *            checkbox or mutable label. Must not be null.
	 */
	private void addItem(LWComponent item, int gridx, int gridy, boolean last,
			boolean addToNorthPanel, boolean hasLabel) {
		invalidate();
		if (last) {
			c.weighty = 1.0;
		} else {
			c.weighty = 0;
		}
		c.gridx = gridx; 
		c.gridy = gridy;
		c.weightx = 0.99;
		// REMAINDER ends the row, so the next item starts a new row.
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		gridbag.setConstraints(item, c);

		if ((gridx == 0) && hasLabel) {
			// The font family comes from the resource bundle at 9 points.
			Font smallFont = new Font(OiixResourceBundle
					.getString("S_DEFAULT_FONT"), Font.PLAIN, 9); 
			item.setFont(smallFont);

		}

		if (addToNorthPanel) {
			m_northPanel.add(item);
		} else {
			m_radioPanel.add(item);
		}
		validate();
	}

	/**
	 * Set the item values. Selects items for choice items and sets the state
	 * of checkbox items.
	 * 
	 * @param selections
	 *            Array of Strings. Must not be null.
	 */
	public void setSelections(String[] selections) {
		LWComponent lwcomponent = null;
		// The number of selections must not exceed the number of items, or _items[i] goes out of
		// range. Items past the end of a shorter array keep their values.
		for (int i = 0; i < selections.length; i++) {
			lwcomponent = _items[i];
			if (lwcomponent instanceof LWChoice) {
				((LWChoice) lwcomponent).select(selections[i]);
			} else if (lwcomponent instanceof LWPasswordField) {
				((LWPasswordField) lwcomponent)
						.setText(selections[i]);
			} else if (lwcomponent instanceof LWTextField) {
				((LWTextField) lwcomponent).setText(selections[i]);
			} else if (lwcomponent instanceof LWCheckbox) {
				// Any value other than "TRUE", in any case, clears the checkbox.
				if (selections[i].equalsIgnoreCase("TRUE")) {
					((LWCheckbox) lwcomponent).setState(true);
				} else {
					((LWCheckbox) lwcomponent).setState(false);
				}
			} else if (lwcomponent instanceof LWLabel) {
				((LWLabel) lwcomponent).setText(selections[i]);
			}
		}
	}

	/**
	 * Set the choice values of the first choice item. The choice item is left
	 * unchanged if choices is null.
	 * 
	 * @param choices
	 */
	public void setChoices(String[] choices) {
		_choices = choices;
		refreshChoices();
	}

	/**
	 * Only the first dropdown receives the choices. When _choices is null, or there is no
	 * dropdown, the items are left as they are.
	 */
	private void refreshChoices() {
		LWChoice lwchoice = null;
		int i;
		for (i = 0; i < _items.length; i++) {
			if (_items[i] instanceof LWChoice) {
				lwchoice = (LWChoice) _items[i];
				break;
			}
		}
		if ((lwchoice != null) && (_choices != null)) {
			invalidate();
			lwchoice.removeAll();
			for (i = 0; i < _choices.length; i++) {
				lwchoice.addItem(_choices[i]);
			}
			validate();
		}
	}

	/**
	 * Mark the prompt text by changing its background color.
	 */
	public void markPrompt() {
		_prompt.setBackground(_markColor);
	}

	/**
	 * Mark the labels by changing their background colors.
	 */
	public void markLabels() {
		for (int i = 0; i < _labels.length; i++) {
			_labels[i].setBackground(_markColor);
		}
	}

	/**
	 * Mark the items by changing their background colors.
	 */
	public void markTypes() {
		for (int i = 0; i < _items.length; i++) {
			_items[i].setBackground(_markColor);
		}
	}

	/**
	 * Mark the items by changing their background colors.
	 */
	public void markSelections() {
		markTypes();
	}

	/**
	 * Mark the choices by changing their background colors.
	 */
	public void markChoices() {
		int i;
		for (i = 0; i < _items.length; i++) {
			if (_items[i] instanceof LWChoice) {
				_items[i].setBackground(_markColor);
				break;
			}
		}
	}

	/**
	 * Unmark the prompt text by changing its background color.
	 */
	public void unmarkPrompt() {
		_prompt.setBackground(_promptColor);
	}

	/**
	 * Unmark the labels by changing their background colors.
	 */
	public void unmarkLabels() {
		for (int i = 0; i < _labels.length; i++) {
			_labels[i].setBackground(_itemColor);
		}
	}

	/**
	 * Unmark the items by changing their background colors.
	 */
	public void unmarkTypes() {
		for (int i = 0; i < _items.length; i++) {
			_items[i].setBackground(_itemColor);
		}
	}

	/**
	 * Unmark the items by changing their background colors.
	 */
	public void unmarkSelections() {
		unmarkTypes();
	}

	/**
	 * Unmark the choices by changing their background colors.
	 */
	public void unmarkChoices() {
		int i;
		for (i = 0; i < _items.length; i++) {
			if (_items[i] instanceof LWChoice) {
				_items[i].setBackground(_itemColor);
				break;
			}
		}
	}

	/**
	 * Force labels to point to respective items.
	 */
	private void updateLabelsAssociation() {
		if ((_labels != null) && (_items != null)) {
			int count = _labels.length;
			// Links only the first min(labels, items) pairs, so a length mismatch cannot go out of
			// range.
			if (_items.length < _labels.length) {
				count = _items.length;
			}
			for (int i = 0; i < count; i++) {
				_labels[i].setLabelFor(_items[i]);
			}
		}
	}

	/**
	 * The validation value is ignored.
	 */
	public void setValidation(Integer validation) {
	}

	/***************************************************************************
	 * Set the label String and mnemonic index.
	 * 
	 * @param label
	 *            LWLabel. Must not be null.
	 * @param txt
	 *            Label String. Must not be null.
	 */
	private void setMnemonic(LWLabel label, String txt) {
		label.setText(StringUtils.stripMnemonic(txt));
		int mnemonicIndex = StringUtils.getMnemonicIndex(txt);
		label.setMnemonicIndex(mnemonicIndex);
	}

	/**
	 * Set the label String and mnemonic index.
	 * 
	 * @param check
	 *            LWCheckbox. Must not be null.
	 * @param txt
	 *            Label String. Must not be null.
	 */
	private void setMnemonic(LWCheckbox check, String txt) {
		check.setLabel(StringUtils.stripMnemonic(txt));
		int mnemonicIndex = StringUtils.getMnemonicIndex(txt);

		check.setMnemonicIndex(mnemonicIndex);
	}

	private void addDlgItem(LWComponent item, int gridy, boolean last) {
		invalidate();
		if (last) {
			c.weighty = 1.0;
		} else {
			c.weighty = 0;
		}
		c.gridx = 1;
		c.gridy = gridy;
		c.weightx = 0.99;
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		gridbag.setConstraints(item, c);
		dlgPanel.add(item);
		validate();
	}

	public String getNorthPrompt() {
		return _northPrompt.getText();
	}

	public void setNorthPrompt(String prompt) {
		invalidate();
		_northPrompt.setText(prompt);
		validate();
	}

	public void markNorthPrompt() {
		_northPrompt.setBackground(_markColor);
	}

	public void unmarkNorthPrompt() {
		_northPrompt.setBackground(_promptColor);
	}

	public String getRadioPrompt() {
		return _radioPrompt.getText();
	}

	public void setRadioPrompt(String prompt) {
		invalidate();
		_radioPrompt.setText(prompt);
		validate();
	}

	public void markRadioPrompt() {
		_radioPrompt.setBackground(_markColor);
	}

	public void unmarkRadioPrompt() {
		_radioPrompt.setBackground(_promptColor);
	}

	public String getNorthGroupTitle() {
		return _northGroupTitle.getText();
	}

	public void setNorthGroupTitle(String title) {
		invalidate();
		_northGroupTitle.setText(title);
		validate();
	}

	public void markNorthGroupTitle() {
		_northGroupTitle.setBackground(_markColor);
	}

	public void unmarkNorthGroupTitle() {
		_northGroupTitle.setBackground(_promptColor);
	}

	public String getRadioGroupTitle() {
		return _radioGroupTitle.getText();
	}

	public void setRadioGroupTitle(String title) {
		invalidate();
		_radioGroupTitle.setText(title);
		validate();
	}

	public void markRadioGroupTitle() {
		_radioGroupTitle.setBackground(_markColor);
	}

	public void unmarkRadioGroupTitle() {
		_radioGroupTitle.setBackground(_promptColor);
	}

	public static void main(String[] args) {
		Frame frame = new Frame();

		NewMultiItemDP panel1 = new NewMultiItemDP();

		// Demo data: seven label and type pairs, then seven selections in the same order.
		String items[] = { "Instance Name:", NewMultiItemDP.TEXTFIELD,
				"Administrator Account Username:", NewMultiItemDP.LABEL,
				"Administrator Account Password:", NewMultiItemDP.SECURE,
				"Confirm Administrator Account Password:",
				NewMultiItemDP.SECURE,
				"Configure this as an Administration OC4J instance",
				NewMultiItemDP.CHECKBOX, "OC4J Instance Name:",
				NewMultiItemDP.TEXTFIELD + "_TWO", "",
				NewMultiItemDP.LABEL + "_TWO", };
		String selections[] = { "asas", "", "asas", "asas", "TRUE", "home",
				"OC4J instances with the same names represent Groups for management and deployment operations within a cluster.", };

		panel1.setTypes(items);

		panel1.setSelections(selections);

		panel1.setSelections(panel1.getSelections());

		frame.add(panel1);

		frame.setSize(630, 400);
		frame.show();

		for (int j = 0; j < panel1.getSelections().length; j++) {
			System.out.println(panel1.getSelections()[j]);

		}
	}

}
