/*
 * Tests the multi-item wizard page headless by calling its public setters, getters and mark
 * methods and then inspecting the Swing tree it builds. The find helper walks that tree depth
 * first, and label, labelTexts and prompt all rely on that same walk order. Each test either
 * builds items with setTypes before reading them back, or sets texts and locates the components
 * that show them. The mark checks compare backgrounds against the colour that the wizard base
 * holds.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

import org.junit.Test;

/**
 * Drives the page through its public members, as main and the hosting wizard do, headless.
 */
public class NewMultiItemDPTest {
	/**
	 * The page, with the wizard's mark colour in reach.
	 */
	private static class Page extends NewMultiItemDP {
		/**
		 * Exposes the protected colour from the wizard base so that mark checks can compare
		 * against it.
		 */
		Color getMarkColor() {
			return _markColor;
		}
	}

	/**
	 * JUnit makes a new test instance for each test method, so every test starts on a freshly
	 * built page.
	 */
	private Page _page = new Page();

	/**
	 * Return the components of the given class under the container, in the order of the tree.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		// Collects matches depth first: a component comes before its own children, which come
		// before its later siblings.
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				// A match that is also a container is searched as well, so a wrapper and the
				// widget inside it can both be found.
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}

	/**
	 * Return the texts of the labels under the container.
	 */
	private static List<String> labelTexts(Container container) {
		List<String> texts = new ArrayList<String>();
		for (LWLabel label : find(container, LWLabel.class)) {
			texts.add(label.getText());
		}
		return texts;
	}

	/**
	 * Return the label under the page that shows the given text.
	 */
	private LWLabel label(String text) {
		// Works because labelTexts walks the same order as find, so indexes line up; an absent
		// text gives get(-1), which throws.
		return find(_page, LWLabel.class).get(labelTexts(_page).indexOf(text));
	}

	/**
	 * Return the prompt under the page that shows the given text, or null.
	 */
	private MultiLineLabel prompt(String text) {
		// Compares with getText().equals, so a prompt whose text is null would throw here.
		for (MultiLineLabel prompt : find(_page, MultiLineLabel.class)) {
			if (prompt.getText().equals(text)) {
				return prompt;
			}
		}
		return null;
	}

	@Test
	public void setTypesBuildsItemsInTheirPanels() {
		// Pairs of label and type: mixed case, an unknown type and '&' mnemonics are each expected
		// to be normalised.
		_page.setTypes(new String[] { "&Name:", "textfield", "Pick:", "PopDown", "Pass:", "secure",
				"Note:", "Label", "&Agree", "checkbox", "Odd:", "whatever", "Radio:", "TEXTFIELD_TWO",
				"Box:", "CHECKBOX_TWO", "Lower:", "textfield_two" });
		// Expects upper-cased types, with "whatever" and the lower-case "textfield_two" both read
		// as TEXTFIELD.
		assertArrayEquals(new String[] { "TEXTFIELD", "POPDOWN", "SECURE", "LABEL", "CHECKBOX",
				"TEXTFIELD", "TEXTFIELD_TWO", "CHECKBOX_TWO", "TEXTFIELD" }, _page.getTypes());
		// The check box's text goes into the box itself, so its label slot is expected to be
		// empty.
		assertArrayEquals(new String[] { "Name:", "Pick:", "Pass:", "Note:", "", "Odd:", "Radio:",
				"Box:", "Lower:" }, _page.getLabels());
		JCheckBox agree = find(_page, JCheckBox.class).get(0);
		assertEquals("Agree", agree.getText());
		assertEquals(0, agree.getDisplayedMnemonicIndex());
		// LWLabel wraps a JLabel child; "&Name:" puts the mnemonic at index 0, while "Pick:" has
		// none, giving -1.
		assertEquals(0, find(label("Name:"), JLabel.class).get(0).getDisplayedMnemonicIndex());
		assertEquals(-1, find(label("Pick:"), JLabel.class).get(0).getDisplayedMnemonicIndex());

		// The first group box is expected to hold the ordinary items and the second the upper-case
		// _TWO items.
		List<GroupBoxContainer> boxes = find(_page, GroupBoxContainer.class);
		List<String> north = labelTexts(boxes.get(0));
		List<String> radio = labelTexts(boxes.get(1));
		assertTrue(north.contains("Lower:") && !north.contains("Radio:") && !north.contains("Box:"));
		assertTrue(radio.contains("Radio:") && radio.contains("Box:") && !radio.contains("Lower:"));
		// Only CHECKBOX_TWO lands in the second box; the "&Agree" check box stays in the first.
		assertEquals(1, find(boxes.get(1), JCheckBox.class).size());

		// A second set of types takes the place of the first, labels included.
		_page.setTypes(new String[] { "Only:", "TEXTFIELD_TWO" });
		assertArrayEquals(new String[] { "TEXTFIELD_TWO" }, _page.getTypes());
		assertFalse(labelTexts(_page).contains("Name:") || labelTexts(_page).contains("Radio:"));
		assertEquals(0, find(_page, JCheckBox.class).size());
	}

	@Test
	public void selectionsReadBackFromEachItem() {
		_page.setChoices(new String[] { "one", "two" });
		_page.setTypes(new String[] { "Text:", "TEXTFIELD", "Pass:", "SECURE", "Note:", "LABEL",
				"Pick:", "POPDOWN", "Yes", "CHECKBOX", "No:", "CHECKBOX_TWO" });
		// One selection per item, the LABEL item included; check boxes are expected to read back
		// "TRUE" only for a case-insensitive "true", so "yes" gives "FALSE".
		_page.setSelections(new String[] { "abc", "secret", "note", "two", "tRuE", "yes" });
		assertArrayEquals(new String[] { "abc", "secret", "note", "two", "TRUE", "FALSE" },
				_page.getSelections());
		_page.setSelections(new String[] { "x", "y", "z", "one", "false", "TRUE" });
		assertArrayEquals(new String[] { "x", "y", "z", "one", "FALSE", "TRUE" },
				_page.getSelections());
	}

	@Test
	public void choicesFillOnlyTheFirstDropDown() {
		String[] choices = { "one", "two" };
		_page.setChoices(choices);
		_page.setTypes(new String[] { "First:", "POPDOWN", "Second:", "POPDOWN_TWO" });
		assertArrayEquals(choices, _page.getChoices());
		List<JComboBox> lists = find(_page, JComboBox.class);
		// Only the first drop-down is expected to receive the choices; the second stays empty.
		assertEquals(2, lists.get(0).getItemCount());
		assertEquals(0, lists.get(1).getItemCount());

		_page.setChoices(new String[] { "three" });
		assertEquals(1, lists.get(0).getItemCount());
		assertEquals("three", lists.get(0).getItemAt(0));
		_page.setChoices(null);
		// Passing null is expected to leave the previous items in place.
		assertEquals(1, lists.get(0).getItemCount());
		_page.setSelections(new String[] { "three", "three" });
		// The second drop-down has no items, so nothing is selected and it reads back null.
		assertArrayEquals(new String[] { "three", null }, _page.getSelections());
	}

	@Test
	public void promptsAndTitlesShowOnThePage() {
		_page.setPrompt("Page prompt");
		_page.setNorthPrompt("North prompt");
		_page.setRadioPrompt("Radio prompt");
		_page.setNorthGroupTitle("North title");
		_page.setRadioGroupTitle("Radio title");
		assertEquals("Page prompt", _page.getPrompt());
		assertEquals("North prompt", _page.getNorthPrompt());
		assertEquals("Radio prompt", _page.getRadioPrompt());
		assertEquals("North title", _page.getNorthGroupTitle());
		assertEquals("Radio title", _page.getRadioGroupTitle());

		assertNotNull(prompt("Page prompt"));
		List<GroupBoxContainer> boxes = find(_page, GroupBoxContainer.class);
		// The title label comes first in the box's walk because GroupBoxContainer adds it before
		// its content.
		assertEquals("North title", labelTexts(boxes.get(0)).get(0));
		assertEquals("North prompt", find(boxes.get(0), MultiLineLabel.class).get(0).getText());
		assertEquals("Radio title", labelTexts(boxes.get(1)).get(0));
		assertEquals("Radio prompt", find(boxes.get(1), MultiLineLabel.class).get(0).getText());
	}

	/**
	 * Checks that mark gives each component the mark colour and unmark the colour it had.
	 */
	private void assertMarks(Runnable mark, Runnable unmark, Component... components) {
		// Backgrounds are recorded first so that unmark can be checked to restore each one, not
		// merely to clear the mark.
		Color[] before = new Color[components.length];
		for (int i = 0; i < components.length; i++) {
			before[i] = components[i].getBackground();
		}
		mark.run();
		for (Component component : components) {
			assertEquals(_page.getMarkColor(), component.getBackground());
		}
		unmark.run();
		for (int i = 0; i < components.length; i++) {
			assertEquals(before[i], components[i].getBackground());
		}
	}

	@Test
	public void markAndUnmarkColourTheirComponents() {
		_page.setTypes(new String[] { "Text:", "TEXTFIELD", "Pick:", "POPDOWN", "Other:",
				"POPDOWN_TWO" });
		LWTextField text = find(_page, LWTextField.class).get(0);
		List<LWChoice> choices = find(_page, LWChoice.class);
		List<GroupBoxContainer> boxes = find(_page, GroupBoxContainer.class);
		MultiLineLabel northPrompt = find(boxes.get(0), MultiLineLabel.class).get(0);
		MultiLineLabel radioPrompt = find(boxes.get(1), MultiLineLabel.class).get(0);
		_page.setPrompt("Page prompt");

		assertMarks(_page::markPrompt, _page::unmarkPrompt, prompt("Page prompt"));
		assertMarks(_page::markNorthPrompt, _page::unmarkNorthPrompt, northPrompt);
		assertMarks(_page::markRadioPrompt, _page::unmarkRadioPrompt, radioPrompt);
		// Without set titles the group boxes are expected to show these default texts.
		assertMarks(_page::markNorthGroupTitle, _page::unmarkNorthGroupTitle,
				label("Administration Settings"));
		assertMarks(_page::markRadioGroupTitle, _page::unmarkRadioGroupTitle,
				label("Management Settings"));
		assertMarks(_page::markLabels, _page::unmarkLabels, label("Text:"), label("Other:"));
		assertMarks(_page::markTypes, _page::unmarkTypes, text, choices.get(0), choices.get(1));
		// Selections are expected to cover the text field and the second drop-down, but not the
		// first one.
		assertMarks(_page::markSelections, _page::unmarkSelections, text, choices.get(1));
		assertMarks(_page::markChoices, _page::unmarkChoices, choices.get(0));
		// Marks the choices again and leaves them marked, so the next line checks that the second
		// drop-down was never coloured.
		_page.markChoices();
		assertFalse(_page.getMarkColor().equals(choices.get(1).getBackground()));
	}

	@Test
	public void selectionsAreProtectedOnlyWithAPasswordField() {
		_page.setTypes(new String[] { "Text:", "TEXTFIELD", "Pass:", "SECURE_TWO" });
		// Expected to match names case-insensitively, and only while the page holds a SECURE or
		// SECURE_TWO item.
		assertTrue(_page.isProtected("Selections"));
		assertTrue(_page.isProtected("SELECTIONS"));
		assertFalse(_page.isProtected("Types"));
		_page.setTypes(new String[] { "Text:", "TEXTFIELD", "Pick:", "POPDOWN" });
		assertFalse(_page.isProtected("selections"));
	}
}
