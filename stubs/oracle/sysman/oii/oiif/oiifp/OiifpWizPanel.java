/*
 * Stand-in for the installer's wizard page base: shows the page title above mainPanel, which
 * holds dlgPanel in its centre.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

public class OiifpWizPanel extends LWContainer {
	/**
	 * The colour the wizard marks a field with.
	 */
	protected Color _markColor = Color.YELLOW;
	protected LWContainer mainPanel = new LWContainer();
	protected LWContainer dlgPanel = new LWContainer();

	public OiifpWizPanel(String title) {
		setLayout(new BorderLayout());
		add(new LWLabel(title), BorderLayout.NORTH);
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(dlgPanel, BorderLayout.CENTER);
		add(mainPanel, BorderLayout.CENTER);
	}
}
