/*
 * Stand-in for the widget toolkit's lightweight component, built on Swing. It shows one JDK
 * widget, or none, and hands its font and background on to that widget.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

public class LWComponent extends JComponent {
	/**
	 * The widget shown, or null.
	 */
	protected JComponent _widget;

	/**
	 * The widget's own background, given back when the background is cleared.
	 */
	private Color _widgetColor;

	public LWComponent() {
	}

	protected LWComponent(JComponent widget) {
		setLayout(new BorderLayout());
		_widget = widget;
		_widgetColor = widget.getBackground();
		add(widget, BorderLayout.CENTER);
	}

	public void setFont(Font font) {
		super.setFont(font);
		if (_widget != null) {
			_widget.setFont(font);
		}
	}

	/**
	 * A null color clears the background, which is then the parent's again.
	 */
	public void setBackground(Color color) {
		super.setBackground(color);
		if (_widget != null) {
			_widget.setBackground(color == null ? _widgetColor : color);
		}
	}

	/**
	 * Fills a background that was set on this component; otherwise the parent shows through.
	 */
	protected void paintComponent(Graphics g) {
		if (isBackgroundSet()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
