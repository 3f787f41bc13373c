/*
 * Stand-in for the widget toolkit's multi-line label: read-only text that its wrapper breaks
 * into lines at word boundaries to the width the label is given.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.util.List;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent {
	private WordWrapper _wrapper;
	private String _text;
	private int _alignment = Label.LEFT;

	public MultiLineLabel(WordWrapper wrapper, String text) {
		_wrapper = wrapper;
		_text = text;
	}

	public String getText() {
		return _text;
	}

	public void setText(String text) {
		_text = text;
		revalidate();
		repaint();
	}

	/**
	 * Takes java.awt.Label's LEFT, CENTER or RIGHT.
	 */
	public void setAlignment(int alignment) {
		_alignment = alignment;
		repaint();
	}

	/**
	 * The lines at the current width; before the first layout the text is not wrapped.
	 */
	private List<String> getLines(FontMetrics metrics) {
		return _wrapper.wrap(_text, metrics,
				getWidth() > 0 ? getWidth() : Integer.MAX_VALUE);
	}

	/**
	 * Takes any width that it is given, and the height of its lines at the current width.
	 */
	public Dimension getPreferredSize() {
		FontMetrics metrics = getFontMetrics(getFont());
		return new Dimension(0, getLines(metrics).size() * metrics.getHeight());
	}

	/**
	 * Never shorter than its lines, so a narrow layout does not cut them off.
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 * A new width changes the number of lines, so the layout runs again once it is done.
	 */
	public void setBounds(int x, int y, int width, int height) {
		boolean resized = width != getWidth();
		super.setBounds(x, y, width, height);
		if (resized) {
			EventQueue.invokeLater(this::revalidate);
		}
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(getForeground());
		g.setFont(getFont());
		FontMetrics metrics = g.getFontMetrics();
		int y = metrics.getAscent();
		for (String line : getLines(metrics)) {
			int space = getWidth() - metrics.stringWidth(line);
			g.drawString(line, _alignment == Label.CENTER ? space / 2
					: (_alignment == Label.RIGHT ? space : 0), y);
			y += metrics.getHeight();
		}
	}
}
