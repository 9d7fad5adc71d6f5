/*
 * Empty class used only as an extra parameter type in the constructor of FragmentHomeActionArgs.
 */
package app.ui.actions;

public class ArgsConstructorMarker {
}
