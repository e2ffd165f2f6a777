/*
 * Click contract shared by adapters that report a row position together with one chosen string.
 */
package in.org.bravonia.android.adapters.base;

/**
 * Row click of a list adapter: the row's position and a text value that the adapter picks for it
 * (for a diary note, the name of the note's receiver).
 */
public interface Callback {
    void onItemClick(int position, String value);
}
