/*
 * Stand-in for the widget toolkit's group box: shows its title label over its content, framed
 * by a line that breaks for the title.
 */
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

public class GroupBoxContainer extends LWContainer {
	private LWLabel _title;

	public GroupBoxContainer(LWLabel title, LWContainer content) {
		_title = title;
		setLayout(new BorderLayout());
		add(title, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
	}

	public Insets getInsets() {
		return new Insets(0, 8, 6, 8);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int left = _title.getX() - 2;
		int right = _title.getX() + _title.getPreferredSize().width + 2;
		int top = _title.getHeight() / 2;
		int bottom = getHeight() - 3;
		g.setColor(Color.GRAY);
		g.drawPolyline(new int[] { left, 2, 2, getWidth() - 3, getWidth() - 3, right },
				new int[] { top, top, bottom, bottom, top, top }, 6);
	}
}
