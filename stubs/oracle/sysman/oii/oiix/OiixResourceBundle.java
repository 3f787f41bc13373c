/*
 * Stand-in for the installer's resource bundle: looks keys up in OiixResources.properties
 * beside it.
 */
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle {
	public static String getString(String key) {
		return ResourceBundle.getBundle("oracle.sysman.oii.oiix.OiixResources").getString(key);
	}
}
