/*
 * Stand-in for the widget toolkit's string helpers: '&' marks the character after it as the
 * mnemonic.
 */
package oracle.bali.share.nls;

public class StringUtils {
	/**
	 * Return the text without the '&' that marks its mnemonic.
	 */
	public static String stripMnemonic(String text) {
		int index = getMnemonicIndex(text);
		return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
	}

	/**
	 * Return the index of the mnemonic in the stripped text, or -1 where there is none.
	 */
	public static int getMnemonicIndex(String text) {
		int index = text.indexOf('&');
		return index < text.length() - 1 ? index : -1;
	}
}
