/*
 * The callback takes no arguments, so implementers keep their own reference to the switch.
 */
package f5;

/** Told when a SwitchView flips; it reads the new state from the view. */
public interface SwitchListener {
    void onCheckedChanged();
}
