/*
 * Stand-in for the widget toolkit's lightweight container: an LWComponent that holds children
 * placed by its layout.
 */
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent {
}
