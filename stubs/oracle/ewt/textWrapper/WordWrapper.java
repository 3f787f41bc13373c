/*
 * Stand-in for the widget toolkit's word wrapper: breaks text into lines at the word
 * boundaries that the JDK's line BreakIterator finds.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper {
	private static final WordWrapper _wrapper = new WordWrapper();

	public static WordWrapper getTextWrapper() {
		return _wrapper;
	}

	/**
	 * Return the lines of text, each no wider than width unless a single word is wider.
	 */
	public List<String> wrap(String text, FontMetrics metrics, int width) {
		List<String> lines = new ArrayList<String>();
		BreakIterator words = BreakIterator.getLineInstance();
		words.setText(text);
		int start = 0;
		int end = 0;
		for (int next = words.next(); next != BreakIterator.DONE; next = words.next()) {
			if ((end > start)
					&& (metrics.stringWidth(text.substring(start, next).trim()) > width)) {
				lines.add(text.substring(start, end).trim());
				start = end;
			}
			end = next;
		}
		if (end > start) {
			lines.add(text.substring(start, end).trim());
		}
		return lines;
	}
}
